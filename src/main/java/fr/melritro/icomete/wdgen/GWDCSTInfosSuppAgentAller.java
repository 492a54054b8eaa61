/*
 * Defines a structure with three text members: an agent id, language ids and job ids. It exposes
 * them to the runtime by lowercase name and by index 0 to 2, and passes unmatched names and later
 * indexes to WDStructure. The structure is tied to the GWDPiComete project.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSTInfosSuppAgentAller extends WDStructure
{
    public GWDCSTInfosSuppAgentAller() {
        // All three strings are allocated in the constructor, so no member is null after
        // construction.
        mWD_sIdAgent=new WDChaineU();
        mWD_sIDLangues=new WDChaineU();
        mWD_sIDEmplois=new WDChaineU();
    }

    public WDObjet mWD_sIdAgent;
    public WDObjet mWD_sIDLangues;
    public WDObjet mWD_sIDEmplois;




    @Override
    protected WDObjet getMembreByName(String nomMembre)
    {
        // Names are matched exactly against lowercase forms, tried in declaration order. A name
        // such as "sIdAgent" with capitals does not match here and falls through to the
        // superclass.
        if( nomMembre.equals("sidagent") )
            return mWD_sIdAgent;
        else
        if( nomMembre.equals("sidlangues") )
            return mWD_sIDLangues;
        else
        if( nomMembre.equals("sidemplois") )
            return mWD_sIDEmplois;
        return super.getMembreByName(nomMembre);
    }

    @Override
    protected boolean getMembreByIndex(int indiceMembre, WDClasse.Membre membre)
    {
        switch (indiceMembre)
        {
            case 0:
                // Index 0 maps to sIdAgent, 1 to sIDLangues and 2 to sIDEmplois. Each is
                // non-static and serializable, with no custom serialization name or mapping.
                membre.m_refMembre = mWD_sIdAgent;
                membre.m_strNomMembre = "mWD_sIdAgent";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sIdAgent";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                membre.m_nOptCopie = 0;
                membre.m_nOptCopieEltTableau = 0;
                return true;
            case 1:
                // Index 1 describes the language ids member, sIDLangues.
                membre.m_refMembre = mWD_sIDLangues;
                membre.m_strNomMembre = "mWD_sIDLangues";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sIDLangues";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                membre.m_nOptCopie = 0;
                membre.m_nOptCopieEltTableau = 0;
                return true;
            case 2:
                // Index 2 describes the job ids member, sIDEmplois.
                membre.m_refMembre = mWD_sIDEmplois;
                membre.m_strNomMembre = "mWD_sIDEmplois";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sIDEmplois";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                membre.m_nOptCopie = 0;
                membre.m_nOptCopieEltTableau = 0;
                return true;
            default:break;
        }
        // The index is reduced by the three members handled above. For example, index 4 reaches
        // the superclass as index 1, and a negative index also falls through to the superclass
        // after the shift.
        return super.getMembreByIndex(indiceMembre-3,membre);
    }

    @Override
    protected WDPropriete getProprieteByName(String nomPropriete)
    {
        return super.getProprieteByName(nomPropriete);
    }

    @Override
    protected WDPropriete getProprieteByIndex(int indicePropriete)
    {
        return super.getProprieteByIndex(indicePropriete);
    }

    @Override
    public int getModeContexteHF()
    {
        return 1;
    }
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

}
