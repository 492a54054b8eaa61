/*
 * Provides the global procedure collection registered as "COL_Java". Its procedure maps a short
 * keyword to an Android system settings screen and starts that screen from the activity currently
 * in the foreground. Like the other collections, it keeps a single static instance tied to
 * GWDPiComete, with init and term bracketing declaration and termination.
 */
package fr.melritro.icomete.wdgen;

import android.content.Intent;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class GWDCPCOL_Java extends WDCollProcAndroid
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


    // Single shared instance used by init and term.
    private static final GWDCPCOL_Java ms_instance = new GWDCPCOL_Java();

    public static final GWDCPCOL_Java getInstance()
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


    // --> Procédure globale LanceAppliJava (WDChaine app ) 
    @SuppressWarnings({"squid:S00100"})
    public static void LanceAppliJava(String app)
    {
        // A switch on a String throws NullPointerException when app is null. A keyword with no
        // matching case leaves the method without starting anything.
        switch (app)
        {
            case "icomete":
                // "icomete" opens the app usage settings through the literal action string rather
                // than a Settings constant. startActivity throws ActivityNotFoundException if no
                // activity on the device handles the intent.
                getActiviteEnCours().startActivity(new Intent("android.settings.action.APP_USAGE_SETTINGS"));
                break;
            case "app":
                getActiviteEnCours().startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS));
                break;
            case "dev":
                getActiviteEnCours().startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                break;
            // "bio" and "mem" match but start nothing, so they behave like an unknown keyword.
            case "bio":
                break;

            case "mem":
                break;
            case "wireless":
                getActiviteEnCours().startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                break;
            case "wifi":
                getActiviteEnCours().startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                break;
            case "empreinte":
                // "empreinte" opens fingerprint enrollment.
                getActiviteEnCours().startActivity(new Intent(android.provider.Settings.ACTION_FINGERPRINT_ENROLL));
                break;
            case "file":
                // "file" opens the internal storage settings screen.
                getActiviteEnCours().startActivity(new Intent(android.provider.Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
                break;

        }
    }


    /**
     * Retourne le nom de la collection d'objets, du WDLand, de la classe...
     */
    @Override
    protected String getNomCollection()
    {
        return "COL_Java";
    }


}
