/*
 * Runs a step-by-step picker for a date, an hour and a minute, then writes the result into another
 * control whose name is held in a string. declarerGlobale creates the six shared variables, and
 * init takes the first step from the first letter of gsTypeSaisie before calling fWD_initSaisie,
 * which switches the window plane and shows that step's controls. A calendar day selection or a
 * press on an hour or minute button calls fWD_saisie. fWD_saisie stores the partial value, moves
 * gsSaisieEnCours from D to H to M as the type requires, and at the last step assigns the value
 * and runs the target's process. BTN_AMPM swaps the hour labels between two sets, and a click on
 * the full-window image runs the window's FermeDate process.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.time.calendar.WDCalendrier;

/**
 * Internal window that holds every picker control as a public field. The nested control classes
 * reach this instance's fields and methods through the enclosing object, so every button shares
 * one fWD_saisie and one set of step variables. Only one step's state exists per window instance,
 * and each click moves it forward.
 */
public class GWDFIFI_DateHeure extends WDFenetreInterne
{
   /**
    * Full-window image on plane 0. It is the only image with a click listener, and its click runs
    * the FermeDate process of the current window.
    */
   public GWDIMG_FondTransparent mWD_IMG_FondTransparent;
   /**
    * Backdrop on plane 2, the plane of the hour ring, with no listener.
    */
   public GWDIMG_FondHeure mWD_IMG_FondHeure;
   /**
    * Backdrop on plane 0 with the same size and frame as IMG_FondHeure, placed one pixel further
    * left, with no listener.
    */
   public GWDIMG_FondDate mWD_IMG_FondDate;
   /**
    * Twelve minute buttons follow, one for each five-minute slot. Only m00, m15, m30 and m45
    * enable a click listener and define click and press handlers. The other eight have an empty
    * activerEcoute and no handlers.
    */
   public GWDBTN_m00 mWD_BTN_m00;
   public GWDBTN_m30 mWD_BTN_m30;
   public GWDBTN_m45 mWD_BTN_m45;
   public GWDBTN_m15 mWD_BTN_m15;
   public GWDBTN_m05 mWD_BTN_m05;
   public GWDBTN_m10 mWD_BTN_m10;
   public GWDBTN_m20 mWD_BTN_m20;
   public GWDBTN_m25 mWD_BTN_m25;
   public GWDBTN_m35 mWD_BTN_m35;
   public GWDBTN_m40 mWD_BTN_m40;
   public GWDBTN_m50 mWD_BTN_m50;
   public GWDBTN_m55 mWD_BTN_m55;
   /**
    * Caption drawn in the middle of the minute ring. fWD_initSaisie makes it visible in step M.
    */
   public GWDLIB_Titre_Minute mWD_LIB_Titre_Minute;
   /**
    * Calendar on plane 1. Its day selection calls fWD_saisie, and in step D its value is copied
    * into vWD_gdDateSaisie.
    */
   public GWDCAL_Date mWD_CAL_Date;
   /**
    * Hour buttons h00 to h11 each pass their current label to fWD_saisie. BTN_AMPM can change
    * those labels to 12 to 23, so the value sent can differ from the number in the field name.
    */
   public GWDBTN_h10 mWD_BTN_h10;
   public GWDBTN_h11 mWD_BTN_h11;
   public GWDBTN_h09 mWD_BTN_h09;
   public GWDLIB_Titre_Heure mWD_LIB_Titre_Heure;
   public GWDBTN_h00 mWD_BTN_h00;
   public GWDBTN_h08 mWD_BTN_h08;
   public GWDBTN_h02 mWD_BTN_h02;
   public GWDBTN_h04 mWD_BTN_h04;
   public GWDBTN_h03 mWD_BTN_h03;
   /**
    * Toggle whose label is either PM or AM. The label names the hour set that the next click
    * switches to.
    */
   public GWDBTN_AMPM mWD_BTN_AMPM;
   public GWDBTN_h05 mWD_BTN_h05;
   public GWDBTN_h07 mWD_BTN_h07;
   public GWDBTN_h06 mWD_BTN_h06;
   public GWDBTN_h01 mWD_BTN_h01;
   /**
    * Each of these six variables starts as WDVarNonAllouee.ref and is replaced by a typed variable
    * in declarerGlobale, so declarerGlobale must run before init. This one holds the target
    * control's name. WDIndirection.get uses it to write the result, and the process run afterwards
    * is named after it, prefixed by the window name and a dot. Nothing in this class assigns it or
    * gsTypeSaisie, so both must be set from outside before init.
    */
   public WDObjet vWD_gsChampRetour=WDVarNonAllouee.ref;
   /**
    * Requested kind of input, compared with D, H and DH. Its first character picks the first step
    * in init.
    */
   public WDObjet vWD_gsTypeSaisie=WDVarNonAllouee.ref;
   /**
    * Current step. D shows the calendar, H the hour ring and M the minute ring. Any other value,
    * including an empty string, matches no branch in fWD_initSaisie or fWD_saisie, so nothing is
    * shown or stored.
    */
   public WDObjet vWD_gsSaisieEnCours=WDVarNonAllouee.ref;
   /**
    * Time built in two steps. Step H sets the hour; step M then sets the minute and zeroes the
    * seconds and milliseconds.
    */
   public WDObjet vWD_ghHeureSaisie=WDVarNonAllouee.ref;
   /**
    * Date copied from the calendar in step D. For type H no step writes it, so it keeps whatever
    * the WDDate constructor gave it.
    */
   public WDObjet vWD_gdDateSaisie=WDVarNonAllouee.ref;
   /**
    * Sum of gdDateSaisie and ghHeureSaisie. It is computed in every step M but only written out
    * when the type is DH.
    */
   public WDObjet vWD_gdhDateHeureSaisie=WDVarNonAllouee.ref;

   /**
    * The window itself enables no listener. Clicks are handled by child controls that call
    * activerEcouteurClic in their own activerEcoute.
    */
   @Override
   public void activerEcoute()
   {
   }

   /**
    * Redraws the picker for the step held in vWD_gsSaisieEnCours. init calls it for the first
    * step, and fWD_saisie calls it after each step change. The caller must update gsSaisieEnCours
    * before the call, because this method only reads it.
    */
   public void fWD_initSaisie()
   {
      // Opens a local-procedure frame named InitSaisie. The finally block closes it with
      // finExecProcLocale on every path, including after a caught WDException. Without that
      // pairing, frames would pile up across the nested call from fWD_saisie.
      initExecProcLocale("InitSaisie");
      // Routes non-fatal errors in this body to the procedure named COL_Erreurs.CasErreur. A
      // thrown WDException goes to COL_Erreurs.CasException in the catch block.
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
      try
      {
         // -1 is the background value that every hour button's init assigns. Resetting it here
         // returns a button painted by its press handler to its starting look whenever a step is
         // redrawn. Example: pressing 09 paints BTN_h09, and the redraw for step M clears it.
         mWD_BTN_h10.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h11.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h00.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h09.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h01.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h02.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h03.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h08.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h04.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h05.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h07.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_h06.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         // Only the four minute buttons that have press handlers are reset here. No code in this
         // class changes the background of the other eight.
         mWD_BTN_m00.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_m15.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_m30.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         mWD_BTN_m45.setProp(EWDPropriete.PROP_COULEURFOND,-1);
         // Step D. Plane 1 is the plane each control gets from setPlan, here the calendar.
         if(vWD_gsSaisieEnCours.opEgal("D",0))
         {
            setProp(EWDPropriete.PROP_PLAN,1);
            // Presets the calendar with the target control's current value, so the selection
            // starts from what the target already holds. The 4 is passed unchanged at every
            // WDIndirection call in this class.
            mWD_CAL_Date.setValeur(WDIndirection.get(vWD_gsChampRetour.getString(),4));
            mWD_CAL_Date.setProp(EWDPropriete.PROP_VISIBLE,true);
         }
         else if(vWD_gsSaisieEnCours.opEgal("H",0))
         {
            // Step H. Plane 2 matches the setPlan of the twelve hour buttons, LIB_Titre_Heure,
            // BTN_AMPM and IMG_FondHeure.
            setProp(EWDPropriete.PROP_PLAN,2);
            // Nothing in this method hides a control. It only sets the plane and turns on
            // visibility for the current group.
            mWD_LIB_Titre_Heure.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_AMPM.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h11.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h00.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h01.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h10.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h02.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h09.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h03.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h08.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h04.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h05.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h07.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_h06.setProp(EWDPropriete.PROP_VISIBLE,true);
         }
         else if(vWD_gsSaisieEnCours.opEgal("M",0))
         {
            // Step M. Plane 3 matches the setPlan of the twelve minute buttons and
            // LIB_Titre_Minute. The minute and hour buttons share the same screen positions, so
            // only the plane keeps the two rings apart.
            setProp(EWDPropriete.PROP_PLAN,3);
            mWD_LIB_Titre_Minute.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m50.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m45.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m55.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m00.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m05.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m15.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m10.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m20.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m40.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m25.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m35.setProp(EWDPropriete.PROP_VISIBLE,true);
            mWD_BTN_m30.setProp(EWDPropriete.PROP_VISIBLE,true);
         }
      }
      catch(WDException __WDEX__)
      {
         // A WDException from any setProp or indirection above ends the redraw here. Controls
         // already changed stay changed.
         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
      }
      finally
      {
         finExecProcLocale();
      }
   }

   /**
    * Moves the picker forward one step with the value just chosen. pS_Date is the pressed button's
    * label, or an empty string when the calendar calls. Type DH runs D, H, M; type H runs H, M;
    * type D runs D only. The last step assigns the result to the target and runs the target's
    * process.
    */
   public void fWD_saisie(WDObjet pS_Date)
   {
      // Frame named Saisie, closed in finally. When this method calls fWD_initSaisie, that call
      // opens and closes its own InitSaisie frame inside this one.
      initExecProcLocale("Saisie");
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
      try
      {
         // Only pS_Date2, the form returned by WDParametre.traiterParametre, is read below. The
         // raw pS_Date is not used again.
         WDObjet pS_Date2=WDParametre.traiterParametre(pS_Date,1,false,16);
         if(vWD_gsSaisieEnCours.opEgal("D",0))
         {
            // Step D ignores the argument and reads the calendar control directly. That is why the
            // calendar can pass an empty string.
            vWD_gdDateSaisie.setValeur(mWD_CAL_Date);
            // Type DH does not finish at the date. The step becomes H, and fWD_initSaisie switches
            // to the hour plane. The date waits in vWD_gdDateSaisie until step M adds the time.
            if(vWD_gsTypeSaisie.opEgal("DH",0))
            {
               vWD_gsSaisieEnCours.setValeur("H");
               fWD_initSaisie();
            }
            else
            {
               // Any type starting with D other than DH finishes here. The date is assigned
               // through indirection to the control named in gsChampRetour.
               WDIndirection.get(vWD_gsChampRetour.getString(),4).setValeur(vWD_gdDateSaisie);
               // The process name is built as window name + "." + gsChampRetour. For example, a
               // window FEN and a target SAI_Date give FEN.SAI_Date. The 17 is passed as given.
               // The call comes after the assignment, so the process reads the new date.
               WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".").opPlus(vWD_gsChampRetour),17);
            }
         }
         else if(vWD_gsSaisieEnCours.opEgal("H",0))
         {
            // WDAPIChaine.val turns the label into a number. Label 09 gives hour 9. After BTN_AMPM
            // switches sets, the same button reads 21 and gives hour 21.
            vWD_ghHeureSaisie.setProp(EWDPropriete.PROP_HEURE,WDAPIChaine.val(pS_Date2));
            // Every step H moves on to M whatever the type is. An hour on its own is never written
            // out.
            vWD_gsSaisieEnCours.setValeur("M");
            fWD_initSaisie();
         }
         else if(vWD_gsSaisieEnCours.opEgal("M",0))
         {
            // Minute from the label; BTN_m45 gives 45. Seconds and milliseconds are forced to
            // zero, so hour 14 and minute 45 give 14:45:00.000.
            vWD_ghHeureSaisie.setProp(EWDPropriete.PROP_MINUTE,WDAPIChaine.val(pS_Date2));
            vWD_ghHeureSaisie.setProp(EWDPropriete.PROP_SECONDE,"00");
            vWD_ghHeureSaisie.setProp(EWDPropriete.PROP_MILLISECONDE,"000");
            // Adds the time to the stored date to get the chosen day at the chosen hour and
            // minute. For type H the date part is the unset WDDate.
            vWD_gdhDateHeureSaisie.setValeur(vWD_gdDateSaisie.opPlus(vWD_ghHeureSaisie));
            // Only types H and DH assign a value here. The process call below runs in either case.
            if(vWD_gsTypeSaisie.opEgal("H",0))
            {
               WDIndirection.get(vWD_gsChampRetour.getString(),4).setValeur(vWD_ghHeureSaisie);
            }
            else if(vWD_gsTypeSaisie.opEgal("DH",0))
            {
               // DH writes the combined date and time built from all three steps.
               WDIndirection.get(vWD_gsChampRetour.getString(),4).setValeur(vWD_gdhDateHeureSaisie);
            }
            // Same window-qualified process as the date-only path. It runs after the assignment,
            // so the target's process sees the final value.
            WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".").opPlus(vWD_gsChampRetour),17);
         }
      }
      catch(WDException __WDEX__)
      {
         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
      }
      finally
      {
         finExecProcLocale();
      }
   }

   /**
    * Replaces the six WDVarNonAllouee.ref placeholders with empty typed variables and registers
    * each under its name. The base declaration with (0,0) runs first.
    */
   @Override
   public void declarerGlobale(WDObjet [] oldParam)
   {
      super.declarerGlobale(oldParam,0,0);
      if(oldParam!=null)
      {
         int length=oldParam.length;
      }
      // Errors while creating or registering the globals go to the same COL_Erreurs procedures as
      // the rest of the window.
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
      try
      {
         // Three strings for the target name, type and step, then a time, a date and a date-time.
         // These are the types fWD_saisie relies on when it sets hour and minute properties and
         // adds date and time.
         vWD_gsChampRetour= new WDChaineU();
         super.ajouterVariableGlobale("gsChampRetour",vWD_gsChampRetour);
         vWD_gsTypeSaisie= new WDChaineU();
         super.ajouterVariableGlobale("gsTypeSaisie",vWD_gsTypeSaisie);
         vWD_gsSaisieEnCours= new WDChaineU();
         super.ajouterVariableGlobale("gsSaisieEnCours",vWD_gsSaisieEnCours);
         vWD_ghHeureSaisie= new WDHeure();
         super.ajouterVariableGlobale("ghHeureSaisie",vWD_ghHeureSaisie);
         vWD_gdDateSaisie= new WDDate();
         super.ajouterVariableGlobale("gdDateSaisie",vWD_gdDateSaisie);
         vWD_gdhDateHeureSaisie= new WDDateHeure();
         super.ajouterVariableGlobale("gdhDateHeureSaisie",vWD_gdhDateHeureSaisie);
      }
      catch(WDException __WDEX__)
      {
         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
      }
   }

   /**
    * Starts the picker once the base init and the globals are in place. It sets the first step and
    * draws it.
    */
   @Override
   public void init()
   {
      super.init();
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
      try
      {
         // gauche keeps the first character. DH gives D, H gives H, D gives D. An empty type gives
         // an empty step, and then fWD_initSaisie changes no plane and shows nothing.
         vWD_gsSaisieEnCours.setValeur(WDAPIChaine.gauche(vWD_gsTypeSaisie,1));
         // Must come after the step is set, because fWD_initSaisie only reads vWD_gsSaisieEnCours.
         fWD_initSaisie();
      }
      catch(WDException __WDEX__)
      {
         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
      }
   }

   /**
    * Creates one instance of each nested control class. It must run before initialiserObjet, which
    * calls initialiserObjet on every one of these fields and would hit null otherwise.
    */
   @Override
   protected void creerChamps()
   {
      mWD_IMG_FondTransparent=new GWDIMG_FondTransparent();
      mWD_IMG_FondHeure=new GWDIMG_FondHeure();
      mWD_IMG_FondDate=new GWDIMG_FondDate();
      mWD_BTN_m00=new GWDBTN_m00();
      mWD_BTN_m30=new GWDBTN_m30();
      mWD_BTN_m45=new GWDBTN_m45();
      mWD_BTN_m15=new GWDBTN_m15();
      mWD_BTN_m05=new GWDBTN_m05();
      mWD_BTN_m10=new GWDBTN_m10();
      mWD_BTN_m20=new GWDBTN_m20();
      mWD_BTN_m25=new GWDBTN_m25();
      mWD_BTN_m35=new GWDBTN_m35();
      mWD_BTN_m40=new GWDBTN_m40();
      mWD_BTN_m50=new GWDBTN_m50();
      mWD_BTN_m55=new GWDBTN_m55();
      mWD_LIB_Titre_Minute=new GWDLIB_Titre_Minute();
      mWD_CAL_Date=new GWDCAL_Date();
      mWD_BTN_h10=new GWDBTN_h10();
      mWD_BTN_h11=new GWDBTN_h11();
      mWD_BTN_h09=new GWDBTN_h09();
      mWD_LIB_Titre_Heure=new GWDLIB_Titre_Heure();
      mWD_BTN_h00=new GWDBTN_h00();
      mWD_BTN_h08=new GWDBTN_h08();
      mWD_BTN_h02=new GWDBTN_h02();
      mWD_BTN_h04=new GWDBTN_h04();
      mWD_BTN_h03=new GWDBTN_h03();
      mWD_BTN_AMPM=new GWDBTN_AMPM();
      mWD_BTN_h05=new GWDBTN_h05();
      mWD_BTN_h07=new GWDBTN_h07();
      mWD_BTN_h06=new GWDBTN_h06();
      mWD_BTN_h01=new GWDBTN_h01();
   }

   /**
    * Sets the window's name, size and limits, then initialises and adds each of the 31 controls in
    * a fixed order. It calls terminerInitialisation only after the last control is added.
    */
   @Override public void initialiserObjet()
   {
      super.initialiserObjet();
      super.setQuid(2895496785429123975L);
      super.setChecksum("1744366467");
      super.setNom("FI_DateHeure");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      // 320 by 358 is also the size of IMG_FondTransparent. Since that image sits at 0,0, it
      // covers the whole window.
      super.setTailleInitiale(320,358);
      super.setTailleMin(0,0);
      // Integer.MAX_VALUE: in effect no maximum size is set. The same value
      // appears on every child.
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setCouleurFond(-1);
      // The window's own activerEcoute is empty, so this call turns on no listener.
      activerEcoute();

      // Déclaration du champ autonome IMG_FondTransparent
      mWD_IMG_FondTransparent.initialiserObjet();
      // Added first. The altitudes that each control sets in its own initialiserObjet rise from 1
      // to 31 in the same order as these additions.
      super.ajouter("IMG_FondTransparent",mWD_IMG_FondTransparent);

      // Déclaration du champ autonome IMG_FondHeure
      mWD_IMG_FondHeure.initialiserObjet();
      super.ajouter("IMG_FondHeure",mWD_IMG_FondHeure);

      // Déclaration du champ autonome IMG_FondDate
      mWD_IMG_FondDate.initialiserObjet();
      super.ajouter("IMG_FondDate",mWD_IMG_FondDate);

      // Déclaration du champ autonome BTN_m00
      mWD_BTN_m00.initialiserObjet();
      // The minute buttons are added before the hour buttons. Each is added under the same name it
      // gives itself with setNom.
      super.ajouter("BTN_m00",mWD_BTN_m00);

      // Déclaration du champ autonome BTN_m30
      mWD_BTN_m30.initialiserObjet();
      super.ajouter("BTN_m30",mWD_BTN_m30);

      // Déclaration du champ autonome BTN_m45
      mWD_BTN_m45.initialiserObjet();
      super.ajouter("BTN_m45",mWD_BTN_m45);

      // Déclaration du champ autonome BTN_m15
      mWD_BTN_m15.initialiserObjet();
      super.ajouter("BTN_m15",mWD_BTN_m15);

      // Déclaration du champ autonome BTN_m05
      mWD_BTN_m05.initialiserObjet();
      super.ajouter("BTN_m05",mWD_BTN_m05);

      // Déclaration du champ autonome BTN_m10
      mWD_BTN_m10.initialiserObjet();
      super.ajouter("BTN_m10",mWD_BTN_m10);

      // Déclaration du champ autonome BTN_m20
      mWD_BTN_m20.initialiserObjet();
      super.ajouter("BTN_m20",mWD_BTN_m20);

      // Déclaration du champ autonome BTN_m25
      mWD_BTN_m25.initialiserObjet();
      super.ajouter("BTN_m25",mWD_BTN_m25);

      // Déclaration du champ autonome BTN_m35
      mWD_BTN_m35.initialiserObjet();
      super.ajouter("BTN_m35",mWD_BTN_m35);

      // Déclaration du champ autonome BTN_m40
      mWD_BTN_m40.initialiserObjet();
      super.ajouter("BTN_m40",mWD_BTN_m40);

      // Déclaration du champ autonome BTN_m50
      mWD_BTN_m50.initialiserObjet();
      super.ajouter("BTN_m50",mWD_BTN_m50);

      // Déclaration du champ autonome BTN_m55
      mWD_BTN_m55.initialiserObjet();
      super.ajouter("BTN_m55",mWD_BTN_m55);

      // Déclaration du champ autonome LIB_Titre_Minute
      mWD_LIB_Titre_Minute.initialiserObjet();
      super.ajouter("LIB_Titre_Minute",mWD_LIB_Titre_Minute);

      // Déclaration du champ autonome CAL_Date
      mWD_CAL_Date.initialiserObjet();
      // The calendar sits between the minute and hour groups in the adding order, with altitude
      // 17.
      super.ajouter("CAL_Date",mWD_CAL_Date);

      // Déclaration du champ autonome BTN_h10
      mWD_BTN_h10.initialiserObjet();
      super.ajouter("BTN_h10",mWD_BTN_h10);

      // Déclaration du champ autonome BTN_h11
      mWD_BTN_h11.initialiserObjet();
      super.ajouter("BTN_h11",mWD_BTN_h11);

      // Déclaration du champ autonome BTN_h09
      mWD_BTN_h09.initialiserObjet();
      super.ajouter("BTN_h09",mWD_BTN_h09);

      // Déclaration du champ autonome LIB_Titre_Heure
      mWD_LIB_Titre_Heure.initialiserObjet();
      // LIB_Titre_Heure is added among the hour buttons, with altitude 21.
      super.ajouter("LIB_Titre_Heure",mWD_LIB_Titre_Heure);

      // Déclaration du champ autonome BTN_h00
      mWD_BTN_h00.initialiserObjet();
      super.ajouter("BTN_h00",mWD_BTN_h00);

      // Déclaration du champ autonome BTN_h08
      mWD_BTN_h08.initialiserObjet();
      super.ajouter("BTN_h08",mWD_BTN_h08);

      // Déclaration du champ autonome BTN_h02
      mWD_BTN_h02.initialiserObjet();
      super.ajouter("BTN_h02",mWD_BTN_h02);

      // Déclaration du champ autonome BTN_h04
      mWD_BTN_h04.initialiserObjet();
      super.ajouter("BTN_h04",mWD_BTN_h04);

      // Déclaration du champ autonome BTN_h03
      mWD_BTN_h03.initialiserObjet();
      super.ajouter("BTN_h03",mWD_BTN_h03);

      // Déclaration du champ autonome BTN_AMPM
      mWD_BTN_AMPM.initialiserObjet();
      // BTN_AMPM is added among the hour buttons. Its handler relabels the hour buttons, which are
      // all created by creerChamps before any click can occur.
      super.ajouter("BTN_AMPM",mWD_BTN_AMPM);

      // Déclaration du champ autonome BTN_h05
      mWD_BTN_h05.initialiserObjet();
      super.ajouter("BTN_h05",mWD_BTN_h05);

      // Déclaration du champ autonome BTN_h07
      mWD_BTN_h07.initialiserObjet();
      super.ajouter("BTN_h07",mWD_BTN_h07);

      // Déclaration du champ autonome BTN_h06
      mWD_BTN_h06.initialiserObjet();
      super.ajouter("BTN_h06",mWD_BTN_h06);

      // Déclaration du champ autonome BTN_h01
      mWD_BTN_h01.initialiserObjet();
      super.ajouter("BTN_h01",mWD_BTN_h01);
      // Runs once all 31 controls are initialised and added.
      super.terminerInitialisation();
   }

   /**
    * getProjet and getEnsemble both return GWDPiComete.getInstance(), so the project and the
    * element set are the same object.
    */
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

   /**
    * Fixed value 1, returned to the framework for this window.
    */
   @Override
   public int getModeContexteHF()
   {
      return 1;
   }

   /**
    * Fixed answer false for this window.
    */
   @Override
   public boolean isUniteAffichageLogique()
   {
      return false;
   }


	/**
	 * Full-window image with a click listener. A click that reaches it runs the current window's
	 * FermeDate process. Its altitude is 1, the lowest in the window.
	 */
	class GWDIMG_FondTransparent extends WDChampImage
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(3258117117991812323L);
	      super.setChecksum("-608390300");
	      super.setNom("IMG_FondTransparent");
	      super.setType(30001);
	      super.setBulle("");
	      super.setLibelle("");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(false);
	      super.setEtatInitial(0);
	      // At 0,0 and 320 by 358, the same as the window's initial size, so it spans the whole
	      // window.
	      super.setPositionInitiale(0,0);
	      super.setTailleInitiale(320,358);
	      super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\mask.svg");
	      // Plane 0, unlike the step controls, which sit on planes 1 to 3.
	      super.setPlan(0);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(1);
	      super.setAncrageInitial(10,1000,1000,1000,1000,0);
	      super.setTransparence(1);
	      super.setParamImage(3,0,true,100);
	      super.setSymetrie(0);
	      super.setZoneClicage(true);
	      super.setPCodeMultitouch(false);
	      super.setChargementEnTacheDeFond(false);
	      super.setOrientationExif(false);
	      super.setParamAnimation(1,1,false,300,true,false);
	      super.setAnimationInitiale(false);
	      super.setTauxParallaxe(0,0);
	      super.setPresenceLibelle(false);
	      super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-22.0,0),-1,0,8421504);
	      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1),0,0,0,0);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         // Enables clicks, so clicSurBoutonGauche below gets called.
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      // The base click handling runs before the process call.
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // Builds the name from the current window's name followed by .FermeDate; for example,
	         // window FEN gives FEN.FermeDate. The 10 is passed as given. A WDException here goes
	         // to COL_Erreurs.CasException.
	         WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeDate"),10);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Backdrop for the hour step. It is on plane 2 with altitude 2, has no image value, and its
	 * empty activerEcoute means it takes no clicks.
	 */
	class GWDIMG_FondHeure extends WDChampImage
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(3258117684928807386L);
	      super.setChecksum("-607078177");
	      super.setNom("IMG_FondHeure");
	      super.setType(30001);
	      super.setBulle("");
	      super.setLibelle("");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(false);
	      super.setEtatInitial(0);
	      // At 6,20 with size 310 by 314, it ends at 316,334, inside the 320 by 358 window.
	      super.setPositionInitiale(6,20);
	      super.setTailleInitiale(310,314);
	      super.setValeurInitiale("");
	      super.setPlan(2);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(2);
	      super.setAncrageInitial(4,1000,1000,500,1000,0);
	      super.setTransparence(1);
	      super.setParamImage(3,0,true,100);
	      super.setSymetrie(0);
	      super.setZoneClicage(true);
	      super.setPCodeMultitouch(false);
	      super.setChargementEnTacheDeFond(false);
	      super.setOrientationExif(false);
	      super.setParamAnimation(1,1,false,300,true,false);
	      super.setAnimationInitiale(false);
	      super.setTauxParallaxe(0,0);
	      super.setPresenceLibelle(false);
	      super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-22.0,0),-1,0,8421504);
	      // Same frame arguments as IMG_FondDate, so the two backdrops differ only in position,
	      // plane, altitude and name.
	      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27,15461355,7039851,16777215,4.0,4.0,1,1),0,0,0,0);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Backdrop on plane 0 with altitude 3, one pixel left of IMG_FondHeure and the same size. It
	 * has no listener.
	 */
	class GWDIMG_FondDate extends WDChampImage
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(3258117315560812331L);
	      super.setChecksum("-607885862");
	      super.setNom("IMG_FondDate");
	      super.setType(30001);
	      super.setBulle("");
	      super.setLibelle("");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(false);
	      super.setEtatInitial(0);
	      // 5,20 against IMG_FondHeure's 6,20. Every other geometric value is the same.
	      super.setPositionInitiale(5,20);
	      super.setTailleInitiale(310,314);
	      super.setValeurInitiale("");
	      super.setPlan(0);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(3);
	      super.setAncrageInitial(4,1000,1000,500,1000,0);
	      super.setTransparence(1);
	      super.setParamImage(3,0,true,100);
	      super.setSymetrie(0);
	      super.setZoneClicage(true);
	      super.setPCodeMultitouch(false);
	      super.setChargementEnTacheDeFond(false);
	      super.setOrientationExif(false);
	      super.setParamAnimation(1,1,false,300,true,false);
	      super.setAnimationInitiale(false);
	      super.setTauxParallaxe(0,0);
	      super.setPresenceLibelle(false);
	      super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-22.0,0),-1,0,8421504);
	      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27,15461355,7039851,16777215,4.0,4.0,1,1),0,0,0,0);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Top minute button. A click sends label 00 to fWD_saisie, giving minute 0. A press paints it
	 * with the project's main colour until the next fWD_initSaisie resets it to -1.
	 */
	class GWDBTN_m00 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2895496785429189511L);
	      super.setChecksum("1744419235");
	      super.setNom("BTN_m00");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("00");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre is at (158,65). The minute buttons lie on a circle of radius about 115 around
	      // (158,180), spaced 30 degrees apart like a clock face, with 00 at the top. The hour
	      // buttons use the same twelve slots.
	      super.setPositionInitiale(136,43);
	      super.setTailleInitiale(44,44);
	      // Plane 3, the plane fWD_initSaisie selects for step M.
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(4);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab order for the minute ring starts at 15 and alternates sides going down: 00=15,
	      // 55=16, 05=17, 50=18, 10=19, 45=20, 15=21, 40=22, 20=23, 35=24, 25=25, 30=26.
	      super.setNumTab(15);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         // The click listener is what lets clicSurBoutonGauche and appuiSurBoutonGauche below
	         // be called.
	         super.activerEcouteurClic();
	   }

	   /**
	    * Sets -1, the same background that fWD_initSaisie restores. The code relies on
	    * getMoiMeme() being this button while its handler runs.
	    */
	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   /**
	    * Sends this button's current label to fWD_saisie. The label, not the class name, carries
	    * the value.
	    */
	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // Outside step M this call still runs fWD_saisie. The branch taken depends only on
	         // vWD_gsSaisieEnCours, so in step H it would be read as an hour.
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   /**
	    * On press, paints the button with vWD_gCouleurPrincipale from GWDPiComete as feedback. The
	    * colour stays until fWD_initSaisie sets -1 again.
	    */
	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Bottom minute button, with its centre at (158,295), 115 below the ring centre. A click sends
	 * 30.
	 */
	class GWDBTN_m30 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2895496785429255047L);
	      super.setChecksum("1744484771");
	      super.setNom("BTN_m30");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("30");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Same slot as BTN_h06, separated from it only by the plane.
	      super.setPositionInitiale(136,273);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(5);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 26, the last in the window.
	      super.setNumTab(26);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // Label 30 becomes minute 30 in fWD_saisie, so 14 then 30 gives 14:30:00.000.
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Left minute button, with its centre at (43,180), 115 left of the ring centre. A click sends
	 * 45.
	 */
	class GWDBTN_m45 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2895496785429320583L);
	      super.setChecksum("1744550307");
	      super.setNom("BTN_m45");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("45");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Same slot as BTN_h09.
	      super.setPositionInitiale(21,158);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(6);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 20, between 10 and 15 in the zigzag order.
	      super.setNumTab(20);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // Label 45 gives minute 45 through WDAPIChaine.val.
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Right minute button, with its centre at (273,180). A click sends 15. Its init and press
	 * handlers have no try/catch.
	 */
	class GWDBTN_m15 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2895496785429386119L);
	      super.setChecksum("1744615843");
	      super.setNom("BTN_m15");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("15");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Same slot as BTN_h03.
	      super.setPositionInitiale(251,158);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(7);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(21);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   /**
	    * With no try/catch here, a WDException from setProp leaves this method instead of reaching
	    * COL_Erreurs.CasException.
	    */
	   @Override
	   public void init()
	   {
	      super.init();
	      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // Label 15 gives minute 15.
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   /**
	    * Like init, this press handler has no try/catch, so a WDException propagates out of it.
	    */
	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	   }
	}

	/**
	 * Five-minute marker at the 30-degree slot. Its activerEcoute is empty and it defines no
	 * handlers, so this class never calls fWD_saisie. Its label colour value and frame differ from
	 * those of the four clickable minute buttons.
	 */
	class GWDBTN_m05 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896617840274914438L);
	      super.setChecksum("1406672442");
	      super.setNom("BTN_m05");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("05");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (218,81) is 60 right of and 99 above the ring centre, about 115 away at 30
	      // degrees from the top. This is the same slot as BTN_h01.
	      super.setPositionInitiale(196,59);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(8);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(17);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   /**
	    * Empty: no click listener is enabled for this button.
	    */
	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Ten-minute marker with no listener or handlers.
	 */
	class GWDBTN_m10 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896618003484889258L);
	      super.setChecksum("1407890052");
	      super.setNom("BTN_m10");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("10");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (258,123) is 100 right of and 57 above the ring centre, the 60-degree slot
	      // shared with BTN_h02.
	      super.setPositionInitiale(236,101);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(9);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(19);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Twenty-minute marker with no listener or handlers.
	 */
	class GWDBTN_m20 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896618012074956747L);
	      super.setChecksum("1408022951");
	      super.setNom("BTN_m20");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("20");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (258,240) is 100 right of and 60 below the ring centre, the 120-degree slot
	      // shared with BTN_h04.
	      super.setPositionInitiale(236,218);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(10);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(23);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Twenty-five-minute marker with no listener or handlers.
	 */
	class GWDBTN_m25 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896618016370056410L);
	      super.setChecksum("1408155319");
	      super.setNom("BTN_m25");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("25");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (218,280) is the 150-degree slot shared with BTN_h05.
	      super.setPositionInitiale(196,258);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(11);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(25);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Thirty-five-minute marker with no listener or handlers.
	 */
	class GWDBTN_m35 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896618024960123852L);
	      super.setChecksum("1408288171");
	      super.setNom("BTN_m35");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("35");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (101,280) is the 210-degree slot shared with BTN_h07.
	      super.setPositionInitiale(79,258);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(12);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(24);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Forty-minute marker with no listener or handlers.
	 */
	class GWDBTN_m40 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896618029255223078L);
	      super.setChecksum("1408420102");
	      super.setNom("BTN_m40");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("40");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (60,240) is the 240-degree slot shared with BTN_h08.
	      super.setPositionInitiale(38,218);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(13);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(22);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Fifty-minute marker with no listener or handlers.
	 */
	class GWDBTN_m50 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896618033550322382L);
	      super.setChecksum("1408552111");
	      super.setNom("BTN_m50");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("50");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (58,123) is the 300-degree slot shared with BTN_h10.
	      super.setPositionInitiale(36,101);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(14);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(18);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Fifty-five-minute marker with no listener or handlers.
	 */
	class GWDBTN_m55 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896618037845421374L);
	      super.setChecksum("1408683808");
	      super.setNom("BTN_m55");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("55");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (99,81) is the 330-degree slot shared with BTN_h11.
	      super.setPositionInitiale(77,59);
	      super.setTailleInitiale(44,44);
	      super.setPlan(3);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(15);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(16);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(12632256,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,1842204,0,-1,2.0,2.0,0,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Caption in the middle of the minute ring. It has no listener, and fWD_initSaisie makes it
	 * visible in step M.
	 */
	class GWDLIB_Titre_Minute extends WDLibelle
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896641381310979057L);
	      super.setChecksum("1726992710");
	      super.setNom("LIB_Titre_Minute");
	      super.setType(3);
	      super.setBulle("");
	      super.setTypeSaisie(0);
	      super.setMasqueSaisie(new WDChaineU("0"));
	      super.setLibelle("Sélectionner les minutes");
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setEtatInitial(0);
	      // At 64,164 with size 190 by 30, its centre (159,179) is one pixel from the ring centre
	      // (158,180), so the text sits inside the clock.
	      super.setPositionInitiale(64,164);
	      super.setTailleInitiale(190,30);
	      // Plane 3, shown together with the minute buttons.
	      super.setPlan(3);
	      super.setCadrageHorizontal(1);
	      super.setCadrageVertical(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(16);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setEllipse(0);
	      super.setTauxParallaxe(0,0);
	      super.setPresenceLibelle(true);
	      super.setStyleLibelle(7237230,-1,creerPolice_GEN("Roboto",-7.0,0),3,0,8421504);
	      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
	      super.setMiseABlancSiZero(true);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Calendar for step D. A day selection calls fWD_saisie, which copies this control's value
	 * into vWD_gdDateSaisie.
	 */
	class GWDCAL_Date extends WDCalendrier
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2895502338826145825L);
	      super.setChecksum("1748682732");
	      super.setNom("CAL_Date");
	      super.setType(47);
	      super.setBulle("");
	      super.setLibelle("Calendrier");
	      super.setMenuContextuelSysteme();
	      super.setCurseurSouris(0);
	      super.setNote("","");
	      super.setCouleur(0);
	      super.setCouleurFond(16777215);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // At 11,27 with size 300 by 300, it fills most of the window above the 358-pixel height.
	      super.setPositionInitiale(11,27);
	      super.setTailleInitiale(300,300);
	      // Plane 1, the plane fWD_initSaisie selects for step D.
	      super.setPlan(1);
	      super.setImage("");
	      super.setBorneMin("");
	      super.setBorneMax("");
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setFormatMemorise("AAAAMMJJ");
	      super.setAltitude(17);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Single selection, so each day selection gives fWD_saisie one date to copy.
	      super.setMultiselection(false);
	      super.setDateDebut("");
	      super.setDateFin("");
	      // Tab index 1, first in the window, ahead of BTN_AMPM at 2.
	      super.setNumTab(1);
	      super.setModeSelection(0);
	      super.setPremierJourSemaine(1);
	      super.setParamJourHorsMois(true,true,true);
	      super.setFormatAffichageMois("MMMM AAAA");
	      super.setParamBtnAjourdhui(true,"aujourd'hui");
	      super.setTauxParallaxe(0,0);
	      super.setPresenceLibelle(false);
	      super.setStyleCadreCalendrier(WDCadreFactory.creerCadre_GEN(2,-251658240,-218103808,16777215,2.0,2.0,1,1),16777215,0,creerPolice_GEN("MS Shell Dlg",-2.0,0),-1);
	      super.setStyleDefaut(WDCadreFactory.creerCadre_GEN(2,16771031,8349527,-1,2.0,2.0,1,1),-1,0,creerPolice_GEN("Roboto",-5.0,0));
	      super.setStyleLignePaire(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-251658240,2.0,2.0,1,1),-251658240,-1,creerPolice_GEN("Roboto",-5.0,0,33));
	      super.setStyleLigneImpaire(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-251658240,2.0,2.0,1,1),-251658240,-1,creerPolice_GEN("Roboto",-5.0,0,33));
	      super.setStyleSamedi(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,14474460,2.0,2.0,1,1),14474460,-1,null);
	      super.setStyleDimanche(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,14474460,2.0,2.0,1,1),14474460,-1,null);
	      super.setStyleJourFerie(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,11337689,2.0,2.0,1,1),11337689,-1,null);
	      super.setStyleJourHorsBorne(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16777215,2.0,2.0,1,1),16777215,12632256,creerPolice_GEN("Roboto",0.0,2,37));
	      super.setStyleJourHorsMois(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16777215,2.0,2.0,1,1),16777215,12632256,null);
	      super.setStyleAjourdhui(WDCadreFactory.creerCadre_GEN(2,255,255,-1,2.0,2.0,1,1),-1,-1,null);
	      super.setStyleJourSelectionne(WDCadreFactory.creerCadre_GEN(2,16771031,8349527,5592405,2.0,2.0,1,1),5592405,16777215,null);
	      super.setStyleBtnSuivPrec(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),-1,0,"","");
	      super.setStyleBtnAjourdhui(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),-1,-1,creerPolice_GEN("Roboto",-5.0,0,33));
	      super.setStyleLibJourSemaine(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-251658240,2.0,2.0,1,1),-251658240,0,creerPolice_GEN("Roboto",-5.0,0,33));
	      super.setStyleLibMois(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16777215,2.0,2.0,1,1),16777215,-1,creerPolice_GEN("Roboto",-5.0,0,33));
	      activerEcoute();

	      terminerInitialisation();
	   }

	   /**
	    * Empty activerEcoute, yet selectionJour below is still defined as the day-selection entry
	    * point.
	    */
	   @Override public void activerEcoute()
	   {
	   }

	   /**
	    * The base day-selection handling runs first, then fWD_saisie reads the calendar's value.
	    */
	   @Override
	   public void selectionJour()
	   {
	      super.selectionJour();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // The empty string is not used on the D path, which reads mWD_CAL_Date itself.
	         fWD_saisie(new WDChaineU(""));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Hour button at the 10 o'clock slot. It sends 10, or 22 after BTN_AMPM switches to the
	 * afternoon set.
	 */
	class GWDBTN_h10 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046010707451L);
	      super.setChecksum("-923181286");
	      super.setNom("BTN_h10");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("10");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (58,123), the same slot as BTN_m50.
	      super.setPositionInitiale(36,101);
	      super.setTailleInitiale(44,44);
	      // Plane 2, the plane fWD_initSaisie selects for step H.
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(18);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Hour tab order runs BTN_AMPM=2, then alternates sides going down: 00=3, 11=4, 01=5,
	      // 10=6, 02=7, 09=8, 03=9, 08=10, 04=11, 07=12, 05=13, 06=14.
	      super.setNumTab(6);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         // Needed so that clicks and presses reach the handlers below.
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // -1 here matches the reset in fWD_initSaisie.
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // Sends the current label, 10 or 22 depending on BTN_AMPM. In step H that becomes the
	         // hour, and the step moves to M.
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // Press feedback with the project's main colour. It is cleared when the step-M redraw
	         // sets -1.
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Hour button at the 11 o'clock slot. It sends 11, or 23 after the switch.
	 */
	class GWDBTN_h11 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046010838539L);
	      super.setChecksum("-923050198");
	      super.setNom("BTN_h11");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("11");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (99,81), the same slot as BTN_m55.
	      super.setPositionInitiale(77,59);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(19);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 4, right after BTN_h00 at the top.
	      super.setNumTab(4);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // The label 11 or 23 becomes the hour through WDAPIChaine.val.
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Hour button at the 9 o'clock slot, centre (43,180). It sends 09 or 21. Its click and press
	 * handlers have no try/catch.
	 */
	class GWDBTN_h09 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046010969611L);
	      super.setChecksum("-922919126");
	      super.setNom("BTN_h09");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("09");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      super.setPositionInitiale(21,158);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(20);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 8.
	      super.setNumTab(8);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      // With no try/catch, a WDException raised inside fWD_saisie's own catch chain, or by
	      // getProp, leaves this method directly.
	      fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      // Press feedback without an error wrapper, so any WDException propagates out of the
	      // method.
	      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	   }
	}

	/**
	 * Caption in the middle of the hour ring. It has no listener, and fWD_initSaisie makes it
	 * visible in step H.
	 */
	class GWDLIB_Titre_Heure extends WDLibelle
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046011100683L);
	      super.setChecksum("-922788510");
	      super.setNom("LIB_Titre_Heure");
	      super.setType(3);
	      super.setBulle("");
	      super.setTypeSaisie(0);
	      super.setMasqueSaisie(new WDChaineU("0"));
	      super.setLibelle("Sélectionner l'heure");
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setEtatInitial(0);
	      // At 66,166, two pixels right of and below LIB_Titre_Minute, with the same 190 by 30
	      // size. Its centre is (161,181).
	      super.setPositionInitiale(66,166);
	      super.setTailleInitiale(190,30);
	      super.setPlan(2);
	      super.setCadrageHorizontal(1);
	      super.setCadrageVertical(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(21);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setEllipse(0);
	      super.setTauxParallaxe(0,0);
	      super.setPresenceLibelle(true);
	      super.setStyleLibelle(7237230,-1,creerPolice_GEN("Roboto",-7.0,0),3,0,8421504);
	      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
	      super.setMiseABlancSiZero(true);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	   }

	}

	/**
	 * Top hour button, centre (158,65). It sends 00, which gives hour 0, or 12 after the switch.
	 */
	class GWDBTN_h00 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046011231755L);
	      super.setChecksum("-922656982");
	      super.setNom("BTN_h00");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("00");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      super.setPositionInitiale(136,43);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(22);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 3, the first hour button.
	      super.setNumTab(3);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // Label 00 becomes 0 through WDAPIChaine.val, the same hour as midnight.
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Hour button at the 8 o'clock slot. It sends 08 or 20.
	 */
	class GWDBTN_h08 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046011493899L);
	      super.setChecksum("-922394838");
	      super.setNom("BTN_h08");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("08");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (60,240), the same slot as BTN_m40.
	      super.setPositionInitiale(38,218);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(23);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 10.
	      super.setNumTab(10);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Hour button at the 2 o'clock slot. It sends 02 or 14. Its click and press handlers have no
	 * try/catch.
	 */
	class GWDBTN_h02 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046011624971L);
	      super.setChecksum("-922263766");
	      super.setNom("BTN_h02");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("02");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (258,123), the same slot as BTN_m10.
	      super.setPositionInitiale(236,101);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(24);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(7);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      // A WDException from this call propagates out of the method instead of going to
	      // COL_Erreurs.CasException.
	      fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	   }
	}

	/**
	 * Hour button at the 4 o'clock slot. It sends 04 or 16. Its click and press handlers have no
	 * try/catch.
	 */
	class GWDBTN_h04 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046011756058L);
	      super.setChecksum("-922132679");
	      super.setNom("BTN_h04");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("04");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (258,240), the same slot as BTN_m20.
	      super.setPositionInitiale(236,218);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(25);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      super.setNumTab(11);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      // A WDException propagates out of this method.
	      fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	   }
	}

	/**
	 * Hour button at the 3 o'clock slot, centre (273,180). It sends 03 or 15. Its click and press
	 * handlers have no try/catch.
	 */
	class GWDBTN_h03 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046011887130L);
	      super.setChecksum("-922001607");
	      super.setNom("BTN_h03");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("03");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      super.setPositionInitiale(251,158);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(26);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 9.
	      super.setNumTab(9);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      // A WDException propagates out of this method.
	      fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	   }
	}

	/**
	 * Switches the hour ring between two label sets. It sits at the top right, outside the ring,
	 * and its label names the set the next click shows.
	 */
	class GWDBTN_AMPM extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046012018202L);
	      super.setChecksum("-921870535");
	      super.setNom("BTN_AMPM");
	      super.setType(4);
	      super.setBulle("");
	      // Starts as PM while the hour buttons start with 00 to 11, so the first click moves to
	      // 12 to 23.
	      super.setLibelle("PM");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // At 259,33, its 44-pixel square ends at 303,77, clear of the ring's top-right slots.
	      super.setPositionInitiale(259,33);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(27);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 2, just before the first hour button.
	      super.setNumTab(2);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-5.0,1),0,8421504);
	      super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-5.0,1),0,8421504);
	      super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-5.0,1),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,-1,-1,9853735,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,-1,-1,9853735,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,-1,-1,9853735,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // Unlike the hour buttons, it starts in the project's main colour instead of -1.
	         // fWD_initSaisie never resets this button.
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // Reads this button's own label through getMoiMeme() to decide which set to show.
	         WDObjet vWD_lsLibelle=WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE);
	         // PM means the buttons show 00 to 11. Each is relabelled to its value plus 12 (h00 to
	         // 12, h05 to 17, h11 to 23), and this button then reads AM.
	         if(vWD_lsLibelle.opEgal("PM",0))
	         {
	            mWD_BTN_h00.setProp(EWDPropriete.PROP_LIBELLE,"12");
	            mWD_BTN_h01.setProp(EWDPropriete.PROP_LIBELLE,"13");
	            mWD_BTN_h02.setProp(EWDPropriete.PROP_LIBELLE,"14");
	            mWD_BTN_h03.setProp(EWDPropriete.PROP_LIBELLE,"15");
	            mWD_BTN_h04.setProp(EWDPropriete.PROP_LIBELLE,"16");
	            mWD_BTN_h05.setProp(EWDPropriete.PROP_LIBELLE,"17");
	            mWD_BTN_h06.setProp(EWDPropriete.PROP_LIBELLE,"18");
	            mWD_BTN_h07.setProp(EWDPropriete.PROP_LIBELLE,"19");
	            mWD_BTN_h08.setProp(EWDPropriete.PROP_LIBELLE,"20");
	            mWD_BTN_h09.setProp(EWDPropriete.PROP_LIBELLE,"21");
	            mWD_BTN_h10.setProp(EWDPropriete.PROP_LIBELLE,"22");
	            mWD_BTN_h11.setProp(EWDPropriete.PROP_LIBELLE,"23");
	            // This unqualified setProp belongs to the nested button, inherited from WDBouton,
	            // so it relabels BTN_AMPM and not the window.
	            setProp(EWDPropriete.PROP_LIBELLE,"AM");
	         }
	         else if(vWD_lsLibelle.opEgal("AM",0))
	         {
	            mWD_BTN_h00.setProp(EWDPropriete.PROP_LIBELLE,"00");
	            mWD_BTN_h01.setProp(EWDPropriete.PROP_LIBELLE,"01");
	            mWD_BTN_h02.setProp(EWDPropriete.PROP_LIBELLE,"02");
	            mWD_BTN_h03.setProp(EWDPropriete.PROP_LIBELLE,"03");
	            mWD_BTN_h04.setProp(EWDPropriete.PROP_LIBELLE,"04");
	            mWD_BTN_h05.setProp(EWDPropriete.PROP_LIBELLE,"05");
	            mWD_BTN_h06.setProp(EWDPropriete.PROP_LIBELLE,"06");
	            mWD_BTN_h07.setProp(EWDPropriete.PROP_LIBELLE,"07");
	            mWD_BTN_h08.setProp(EWDPropriete.PROP_LIBELLE,"08");
	            mWD_BTN_h09.setProp(EWDPropriete.PROP_LIBELLE,"09");
	            mWD_BTN_h10.setProp(EWDPropriete.PROP_LIBELLE,"10");
	            mWD_BTN_h11.setProp(EWDPropriete.PROP_LIBELLE,"11");
	            // fWD_initSaisie never touches labels, so the set chosen here stays across step
	            // changes until the next click.
	            setProp(EWDPropriete.PROP_LIBELLE,"PM");
	         }
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Hour button at the 5 o'clock slot. It sends 05 or 17.
	 */
	class GWDBTN_h05 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046012149274L);
	      super.setChecksum("-921739463");
	      super.setNom("BTN_h05");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("05");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (218,280), the same slot as BTN_m25.
	      super.setPositionInitiale(196,258);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(28);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 13, next to last in the hour ring.
	      super.setNumTab(13);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // The label 05 or 17 becomes the hour, and the step moves to M.
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Hour button at the 7 o'clock slot. It sends 07 or 19.
	 */
	class GWDBTN_h07 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046012280346L);
	      super.setChecksum("-921608391");
	      super.setNom("BTN_h07");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("07");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (101,280), the same slot as BTN_m35.
	      super.setPositionInitiale(79,258);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(29);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 12.
	      super.setNumTab(12);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Bottom hour button, centre (158,295). It sends 06 or 18.
	 */
	class GWDBTN_h06 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046012411418L);
	      super.setChecksum("-921477319");
	      super.setNom("BTN_h06");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("06");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      super.setPositionInitiale(136,273);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(30);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 14, the last hour button before the minute ring's 15.
	      super.setNumTab(14);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         // The label 06 or 18 becomes the hour.
	         fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }
	}

	/**
	 * Hour button at the 1 o'clock slot. It sends 01 or 13. Its click and press handlers have no
	 * try/catch.
	 */
	class GWDBTN_h01 extends WDBouton
	{
	   @Override public void initialiserObjet()
	   {
	      super.initialiserObjet();
	      super.setFenetreInterne(GWDFIFI_DateHeure.this.getWDFenetreInterneThis());
	      super.setQuid(2896969046011362827L);
	      super.setChecksum("-922525910");
	      super.setNom("BTN_h01");
	      super.setType(4);
	      super.setBulle("");
	      super.setLibelle("01");
	      super.setMenuContextuelSysteme();
	      super.setNote("","");
	      super.setCurseurSouris(0);
	      super.setNavigable(true);
	      super.setEtatInitial(0);
	      // Centre (218,81), the same slot as BTN_m05.
	      super.setPositionInitiale(196,59);
	      super.setTailleInitiale(44,44);
	      super.setPlan(2);
	      super.setImageEtat(1);
	      super.setImageFondEtat(1);
	      super.setTailleMin(0,0);
	      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	      super.setVisibleInitial(true);
	      super.setAltitude(31);
	      super.setAncrageInitial(4,1000,1000,500,500,0);
	      // Tab index 5.
	      super.setNumTab(5);
	      super.setLettreAppel(65535);
	      super.setTypeBouton(0);
	      super.setTypeActionPredefinie(0);
	      super.setBoutonOnOff(false);
	      super.setTauxParallaxe(0,0);
	      super.setLibelleVAlign(1);
	      super.setLibelleHAlign(1);
	      super.setPresenceLibelle(true);
	      super.setImage("",0,2,1,null,null,null);
	      super.setStyleLibelleRepos(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleSurvol(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setStyleLibelleEnfonce(1842204,creerPolice_GEN("Roboto",-7.0,0),0,8421504);
	      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,-1,-1,-1,2.0,2.0,1,1));
	      super.setImageFond("",1,0,2,1);
	      activerEcoute();

	      terminerInitialisation();
	   }

	   @Override public void activerEcoute()
	   {
	         super.activerEcouteurClic();
	   }

	   @Override
	   public void init()
	   {
	      super.init();
	      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
	      try
	      {
	         WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,-1);
	      }
	      catch(WDException __WDEX__)
	      {
	         __WDEX__.executerProcedureWL("COL_Erreurs.CasException");
	      }
	   }

	   @Override
	   public void clicSurBoutonGauche()
	   {
	      super.clicSurBoutonGauche();
	      // A WDException propagates out of this method.
	      fWD_saisie(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE));
	   }

	   @Override
	   public void appuiSurBoutonGauche()
	   {
	      super.appuiSurBoutonGauche();
	      // Press feedback without an error wrapper. It is cleared by the step-M redraw.
	      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
	   }
	}

}
