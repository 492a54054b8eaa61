/*
 * Handles push notifications for the "COL_Notifications" collection. One procedure registers the
 * device token with the notification web service once per return contract, then records the token
 * in the local "param" file. Another stores each received notification in the "notifications" file
 * and opens either the login window or the notification window. A third checks internet
 * connectivity. The procedures share state through GWDPiComete globals such as gtabContratsRetour,
 * gsCodeSociete, gb_InitNotifPush, gbNotifAvantLogin, gsIdencours and gsNotifType. Each one wraps
 * its body between initExecProcGlobale and a finally that calls finExecProcGlobale.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSClientJNI;
import fr.pcsoft.wdjava.ws.WDWSManager;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class GWDCPCOL_Notifications extends WDCollProcAndroid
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


    // Single instance through which every procedure here opens and closes its execution context.
    private static final GWDCPCOL_Notifications ms_instance = new GWDCPCOL_Notifications();

    public static final GWDCPCOL_Notifications getInstance()
    {
        return ms_instance;
    }


    public static void init()
    {
        ms_instance.initDeclarationCollection();
        finDeclarationCollection();
    }

    public static void term()
    {
        ms_instance.initTerminaisonCollection();
        finTerminaisonCollection();
    }


    // --> Procédure globale ActivationNotifPush (WDChaine paramToken , WDChaine paramErreur )
    @SuppressWarnings({"squid:S00100"})
    public static void fWD_activationNotifPush(WDObjet paramToken, WDObjet paramErreur)
    {
        ms_instance.initExecProcGlobale("ActivationNotifPush");
        try
        {
            WDVarNonAllouee atome_gNotification = WDVarNonAllouee.ref;

            WDObjet local_notifActiveONOFF = new WDEntier4();
            // The token and error arguments are converted by the runtime as parameters 1 and 2.
            WDObjet local_wToken = WDParametre.traiterParametre(paramToken, 1, false, 28);
            WDObjet local_wErreur = WDParametre.traiterParametre(paramErreur, 2, false, 16);
            GWDCContratsRetour local_contrat = new GWDCContratsRetour();

            // Any non-empty error text shows a toast and returns before the token is used. The
            // return still passes through the finally block, so the execution context is closed.
            if (local_wErreur.opDiff(""))
            {
                WDAPIToast.toastAffiche(
                        new WDChaineU("Erreur d’enregistrement pour les notifications : \r\n").opPlus(local_wErreur).getString(), 1, 1);
                return;
            }

            // An empty token ends the procedure silently: nothing is sent to the service and
            // nothing is saved.
            if (WDAPIChaine.taille(local_wToken).opSup(0))
            {
                // The on/off value sent to the service is 1 when running as Android and 0
                // otherwise.
                if (WDAPIVM.enModeAndroid().getBoolean())
                {
                    local_notifActiveONOFF.setValeur(1);
                }
                else
                {
                    local_notifActiveONOFF.setValeur(0);
                }

                IWDParcours local_compteur = null;
                try
                {
                    // Walks every element of the global gtabContratsRetour array, and each element
                    // is read back through getVariableParcours.
                    local_compteur = WDParcoursFactory.pourTout(GWDPiComete.getInstance().vWD_gtabContratsRetour, local_contrat,
                            null, null, null, 0, 2);
                    while (local_compteur.testParcours())
                    {
                        // The web service client is fetched on each iteration, and import_token is
                        // called once per contract. For example, three contracts produce three
                        // calls carrying the same token, an empty string, the company code, that
                        // contract's number and the on/off value.
                        WDWSClientJNI clientWS = WDWSManager.getClientWS("notification_icomete", "notification_icomete");
                        clientWS.invoquerMethode("import_token", new WDObjet[] {
                                local_wToken,
                                new WDChaineU(""),
                                GWDPiComete.getInstance().vWD_gsCodeSociete,
                                local_compteur.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Contrat_Numero,
                                local_notifActiveONOFF});
                    }
                }
                finally
                {
                    // Ends the iteration in the finally block, so it is released even if a service
                    // call throws.
                    if (local_compteur != null)
                    {
                        local_compteur.finParcours();
                        local_compteur = null;
                    }
                }

                // The runtime error flag is checked only once, after the whole loop, and it
                // decides whether the token is saved locally.
                if (!(WDObjet.ErreurDetectee.getBoolean()))
                {
                    // Reads the first "param" record in idparam order, then overwrites its
                    // notification and token fields in the buffer.
                    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("param"),
                            WDAPIHF.getRubriqueSansCasseNiAccent("idparam"));
                    WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("notification").setValeur(true);
                    WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("notification_token").setValeur(local_wToken);
                    // If a record was found and the read position is inside the file, that record
                    // is updated; otherwise the buffer is added as a new record.
                    if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("param")).getBoolean()
                            & !(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("param")).getBoolean())))
                    {
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("param"));
                    }
                    else
                    {
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("param"));
                    }

                    // When the re-initialisation flag is set, it is cleared before the
                    // confirmation toast is shown, so the message is not repeated on later
                    // successful registrations.
                    if (GWDPiComete.getInstance().vWD_gb_InitNotifPush.getBoolean())
                    {
                        GWDPiComete.getInstance().vWD_gb_InitNotifPush.setValeur(false);
                        WDAPIToast.toastAffiche("Votre identifiant de réception des notifications push a bien été réinitialisé.", 1, 1);
                    }
                }
                else
                {
                    // On failure, only a toast is shown; the "param" file is left unchanged.
                    WDAPIToast.toastAffiche("Notification : Échec de l'appel au service Web", 1, 1);
                }

            }
        }
        catch (WDException local_excepTrappe)
        {
            // Only WDException is redirected to the COL_Erreurs.CasException procedure; other
            // exceptions propagate after the finally block runs.
            local_excepTrappe.executerProcedureWL("COL_Erreurs.CasException");
        }
        finally
        {
            finExecProcGlobale();
        }

    }


    // --> Procédure globale RéceptionNotifPush (NOTIFICATION paramNotification )
    @SuppressWarnings({"squid:S00100"})
    public static void fWD_receptionNotifPush(WDObjet paramNotification)
    {
        ms_instance.initExecProcGlobale("RéceptionNotifPush");
        try
        {
            WDObjet local_message = new WDChaineU();

            // Converts the argument into a WDNotification object.
            WDObjet local_pNotification = WDParametre.traiterParametreClasse(paramNotification, 1, false, WDNotification.class, 111);

            local_message.setValeur(local_pNotification.getProp(EWDPropriete.PROP_MESSAGE));



            // The notification content is read as tab-separated fields: 1 is the user id, 2 the
            // company id, 3 the notification type, each trimmed of spaces. For example,
            // "U12\tS3\tactu" gives iduser "U12", idsociete "S3" and gsNotifType "actu".
            GWDPiComete.getInstance().vWD_gsNotifType.setValeur(WDAPIChaine.sansEspace(
                    WDAPIChaine.extraitChaine(local_pNotification.getProp(EWDPropriete.PROP_CONTENU), 3, new WDChaineU("\t"))));



            // The record buffer is reset before filling, so fields not set below do not keep
            // values from an earlier record.
            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("notifications"));

            WDAPIHF.getFichierSansCasseNiAccent("notifications").getRubriqueSansCasseNiAccent("iduser").setValeur(
                    WDAPIChaine.sansEspace(
                            WDAPIChaine.extraitChaine(local_pNotification.getProp(EWDPropriete.PROP_CONTENU), 1,
                                    new WDChaineU("\t"))));
            WDAPIHF.getFichierSansCasseNiAccent("notifications").getRubriqueSansCasseNiAccent("idsociete").setValeur(
                    WDAPIChaine.sansEspace(
                            WDAPIChaine.extraitChaine(local_pNotification.getProp(EWDPropriete.PROP_CONTENU), 2,
                                    new WDChaineU("\t"))));

            WDAPIHF.getFichierSansCasseNiAccent("notifications").getRubriqueSansCasseNiAccent("contenu").setValeur(local_message);
            // The stored date is the device's system date at reception, not a value taken from the
            // notification.
            WDAPIHF.getFichierSansCasseNiAccent("notifications").getRubriqueSansCasseNiAccent("date").setValeur(
                    WDAPIDate.dateSys());

            WDAPIHF.getFichierSansCasseNiAccent("notifications").getRubriqueSansCasseNiAccent("titre").setValeur(
                    local_pNotification.getProp(EWDPropriete.PROP_TITRE));
            // Each received notification adds one new record; duplicates are not checked.
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("notifications"));

            // The flag is set on every reception, before choosing which window to open.
            GWDPiComete.getInstance().vWD_gbNotifAvantLogin.setValeur(true);

            // An empty current id opens the login window; otherwise the notification window is
            // opened through COL_ProceduresGlobales.
            if (GWDPiComete.getInstance().vWD_gsIdencours.opEgal("", 0))
            {
                WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_login);
            }
            else
            {
                GWDCPCOL_ProceduresGlobales.fWD_ouvreFenNotifActu();
            }

        }
        catch (WDException local_excepTrappe)
        {
            local_excepTrappe.executerProcedureWL("COL_Erreurs.CasException");
        }
        finally
        {
            finExecProcGlobale();
        }

    }


    // --> Procédure globale DesactivationPush (WDChaine parametre )
    @SuppressWarnings({"squid:S00100"})
    public static void fWD_desactivationPush(WDObjet parametre)
    {
        ms_instance.initExecProcGlobale("DesactivationPush");
        finExecProcGlobale();
    }


    // --> Procédure globale TestInternet()
    // Teste la connexion internet du terminal.
    @SuppressWarnings({"squid:S00100"})
    public static WDObjet fWD_testInternet()
    {
        ms_instance.initExecProcGlobale("TestInternet");
        try
        {
            // Shows a toast and returns false when not connected; otherwise returns true.
            if (!(WDAPINet.internetConnecte().getBoolean()))
            {
                WDAPIToast.toastAffiche("Vous n'êtes pas connecté à internet");
                return new WDBooleen(false);
            }

            return new WDBooleen(true);
        }
        finally
        {

            finExecProcGlobale();
        }

    }


    /**
     * Retourne le nom de la collection d'objets, du WDLand, de la classe...
     */
    @Override
    protected String getNomCollection()
    {
        return "COL_Notifications";
    }


}
