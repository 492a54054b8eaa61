/*
 * Provides the global procedure collection registered as "COL_IOS". Its one procedure turns each
 * right single quotation mark (character code 8217, U+2019) in a string into a plain ASCII
 * apostrophe. A single static instance links the collection to the GWDPiComete project. init and
 * term open and close the collection's declaration and termination phases on that instance.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class GWDCPCOL_IOS extends WDCollProcAndroid
{
    @Override
    public WDProjet getProjet()
    {
        return GWDPiComete.getInstance();
    }


    @Override
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPiComete.getInstance();
    }


    // Created once when the class loads; every static entry point routes its runtime bookkeeping
    // through this object.
    private static final GWDCPCOL_IOS ms_instance = new GWDCPCOL_IOS();

    public static final GWDCPCOL_IOS getInstance()
    {
        return ms_instance;
    }


    public static void init()
    {
        // The declaration phase is opened on the instance before the static call closes it, so the
        // two must stay in this order.
        ms_instance.initDeclarationCollection();
        finDeclarationCollection();
    }

    public static void term()
    {
        ms_instance.initTerminaisonCollection();
        finTerminaisonCollection();
    }


    // --> Procédure globale CnvChaineIOS (WDChaine wChaine) retour WDChaine
    @SuppressWarnings("squid:S00100")
    public static WDObjet fWD_cnvChaineIOS(WDObjet wChaine)
    {
        ms_instance.initExecProcGlobale("CnvChaineIOS");
        try
        {
            WDObjet wComptCar = new WDEntier4();
            WDObjet wNbCaracteres = new WDEntier4();

            // The length is read once, before the loop. Each replacement swaps one character for
            // one character, so the length never changes and this bound stays correct.
            wNbCaracteres.setValeur(WDAPIChaine.taille(wChaine));
            for (wComptCar.setValeur(1); wComptCar.opInfEgal(wNbCaracteres); wComptCar.opInc())
            {
                // Positions are 1-based. For "l’a", position 2 matches; left(1) gives "l", then
                // "'" is added, then the text from position 3 gives "a", so the result is "l'a".
                if (WDAPIChaine.asc(wChaine.extraireChaine(wComptCar.getInt())).opEgal(8217, 0))
                {
                    wChaine.setValeur(WDAPIChaine.gauche(wChaine, (wComptCar.opMoins(1)).getInt())
                            .opPlus("'").opPlus(WDAPIChaine.milieu(wChaine, (wComptCar.opPlus(1)).getInt())));
                }
            }
        }
        finally
        {
            finExecProcGlobale();
        }

        // Returns the same object that was passed in, which setValeur has already changed, so the
        // caller's variable holds the converted text too.
        return wChaine;
    }


    /**
     * Retourne le nom de la collection d'objets, du WDLand, de la classe...
     */
    @Override
    protected String getNomCollection()
    {
        return "COL_IOS";
    }


}
