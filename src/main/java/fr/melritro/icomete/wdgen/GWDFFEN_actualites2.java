/*
 * Runs a mobile news screen with two planes: plane 1 lists news items in the ZR_Suivi looper, and
 * plane 2 shows one item's HTML in the HTM control with its title and publication date. init calls
 * fWD_listeActualites, which fetches the list through fWD_appelCometeWeb into gtabActualites and
 * turns each GWDCstActualite into a looper row with fWD_mEFactualite. Selecting a row calls
 * fWD_afficheUneActualite, which fetches the item's body only when the row's ATT_TEXTE is still
 * empty, rewrites that row in place, then shows plane 2. Window globals set up in declarerGlobale
 * are shared by these procedures and by the header controls' click handlers: gnNumActu (a
 * requested sequence number), gtabActualites and gbMenuOuvert. The nested classes configure each
 * control and hold the menu, notification and back-button event code.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * The window itself: its fields are the controls and window-level globals, its methods are the
 * news procedures and the runtime's lifecycle hooks (declarerGlobale, init, demandeMAJAffichage,
 * creerChamps, initialiserObjet).
 */
public class GWDFFEN_actualites2 extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	public GWDLIB_Ref mWD_LIB_Ref;
	/**
	 * The three-cell layout that holds the header, the looper with the HTML viewer, and the bottom
	 * menu; most procedures reach controls through it.
	 */
	public GWDDISP_FOND mWD_DISP_FOND;
	public GWDLIB_titreMenu mWD_LIB_titreMenu;
	/**
	 * Alternate back button that, when gSociete is above zero, takes the place and click behaviour
	 * of the control whose name is its own minus "_SPE_BLANC".
	 */
	public GWDBTN_Retour1_SPE_BLANC mWD_BTN_Retour1_SPE_BLANC;
	/**
	 * Account menu used when gxId_Exploitant is not above zero; the other one below is used
	 * otherwise. Both are opened and closed by BTN_MENU.
	 */
	public GWDCFI_MenuCompte mWD_CFI_MenuCompte;
	public GWDCFI_MenuCompteExp mWD_CFI_MenuCompteExp;
	/**
	 * Shows "Publiée le" followed by the selected item's date; filled by fWD_afficheUneActualite.
	 */
	public GWDLIB_titreDate mWD_LIB_titreDate;
	// Collection des groupes de la fenêtre
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_BoutonMenu;
	/**
	 * Header group whose member controls declarerGlobale moves up by 8 units, one by one.
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_Header;
	
	/**
	 * Holds the alias given to this window in declarerGlobale, name plus "_" plus a runtime
	 * identifier; empty when the window name matches one of the two excluded names.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsAliasFen=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * True after BTN_MENU has opened an account menu, false after it closed one; BTN_Notif reads
	 * it to close the menu before opening notifications.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gbMenuOuvert=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Sequence number of an item to open directly, taken from the first window parameter (0 when
	 * none). fWD_mEFactualite resets it to 0 once a row matches, so only the first match is
	 * reported.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnNumActu=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Array of GWDCstActualite filled by fWD_appelCometeWeb: the whole list when loading, or the
	 * single requested item when fWD_afficheUneActualite fetches a body.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gtabActualites=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_bufRetourHTTP=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	
	/**
	 * Rebuilds the looper from the server list and, when gnNumActu names an item, selects and
	 * opens it. Nothing in the looper changes if the fetch reports failure.
	 */
	public void fWD_listeActualites()
	{
		// Opens the local procedure frame; the finally block closes it with finExecProcLocale on
		// every exit, including the early return.
		initExecProcLocale("ListeActualités");

		// Turns on automatic handling of non-fatal errors with COL_Erreurs.CasErreur as handler,
		// while WDException thrown in the block is passed to COL_Erreurs.CasException by the catch
		// below.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try
		{
			// Row index of the requested item; it stays 0 until fWD_mEFactualite reports a match.
			fr.pcsoft.wdjava.core.WDObjet vWD_i=new fr.pcsoft.wdjava.core.types.WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_cstActualite=new GWDCstActualite();
			
			// No request body is sent (NULL), so the service returns the full list into
			// gtabActualites; the call's boolean result decides whether the looper is rebuilt.
			if(GWDCPCOL_ProceduresGlobales.fWD_appelCometeWeb(new fr.pcsoft.wdjava.core.types.WDChaineU("Chargement des actualités"),
			                                                            new fr.pcsoft.wdjava.core.types.WDChaineU("actualites"), 
			                                                            fr.pcsoft.wdjava.core.WDObjet.NULL, 
			                                                            vWD_gtabActualites).getBoolean())
			{
				// Empties the looper first, so every row added by fWD_mEFactualite below is
				// numbered from 1 in list order.
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_DISP_FOND.mWD_ZR_Suivi);
				// Kept outside the try so the finally block can end the iteration even if a row
				// fails to format.
				fr.pcsoft.wdjava.core.parcours.IWDParcours parcName=null;
				try {
				    parcName=fr.pcsoft.wdjava.core.parcours.WDParcoursFactory
				    .pourTout(vWD_gtabActualites, vWD_cstActualite, null, null, null, 0, 2);
				    while(parcName.testParcours()) {
				        // Once i is positive the match is found: later items are still added but
				        // their return value is ignored, so a later 0 cannot erase the found row.
				        // Example: gnNumActu 42 and items with sequences 10, 42, 7 give 0, then 2
				        // (i becomes 2), then the third row is added uncaptured.
				        if(vWD_i.opSup(0))
			            {
			                fWD_mEFactualite(parcName.getVariableParcours());
			            }
			            else
			            {
			                // Stores the row index returned for this item, which is 0 unless its
			                // sequence equals gnNumActu. Items skipped for lacking both content
			                // and title add no row, so row numbers can be lower than array
			                // positions.
			                vWD_i.setValeur( fWD_mEFactualite(parcName.getVariableParcours()) );
			            }
				    }
				}
				finally {
				    if(parcName != null) {
				        // Ends the iteration started by pourTout whether the loop finished or
				        // threw.
				        parcName.finParcours();
				    }
				}
				
				// Only when a requested item was found: deselect everything, select row i, then
				// display it, so fWD_afficheUneActualite sees row i as the looper's current value.
				if(vWD_i.opSup(0))
				{
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_DISP_FOND.mWD_ZR_Suivi);
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_DISP_FOND.mWD_ZR_Suivi,
					                                                  new int[]{vWD_i.getInt()});
					fWD_afficheUneActualite(vWD_i);
				}
				// Returns from inside the try, so the finally still closes the procedure frame.
				return;
			}
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
			// Hands the WLanguage exception to the shared handler instead of letting it leave the
			// procedure.
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Shows the news item in looper row vWD_nIdActu on plane 2, first fetching its body from the
	 * server when the row has none yet. Called from the looper's selectionLigne and from
	 * fWD_listeActualites.
	 */
	public void fWD_afficheUneActualite(fr.pcsoft.wdjava.core.WDObjet vWD_nIdActu)
	{
		initExecProcLocale("AfficheUneActualité");

		try
		{
			// Converts the argument to the procedure's parameter type; when selectionLigne passes
			// the looper itself, the result is taken from the looper's value.
			vWD_nIdActu=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_nIdActu,1,false,8);
			// One-element array sent as the request body; element 1 receives the item's sequence
			// number below.
			fr.pcsoft.wdjava.core.WDObjet vWD_tabCorps=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{1},0,8);
			fr.pcsoft.wdjava.core.WDObjet vWD_tabCstActualite=new GWDCstActualite();
			
			
			// Acts only for a row between 1 and the looper's current row count; 0, a negative
			// value or a row past the end does nothing. Example: with 5 rows, 3 is handled and 6
			// is ignored.
			if(!vWD_nIdActu.opInf(1) && !vWD_nIdActu.opSup(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_DISP_FOND.mWD_ZR_Suivi)))
			{
				// Hourglass on; each path below that leaves the block turns it off again, the
				// failure return included.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier((new fr.pcsoft.wdjava.core.types.WDBooleen(true)).getInt());
				// Yields to the runtime before the possibly slow load that follows.
				fr.pcsoft.wdjava.api.WDAPIVM.multitache(new fr.pcsoft.wdjava.core.types.WDEntier4(-50));
				
				// An empty ATT_TEXTE marks a row whose body has not been loaded yet; rows loaded
				// before skip straight to the display steps.
				if(mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_TEXTE.get(vWD_nIdActu).opEgal("",0))
				{
					// Shows a loading toast; in debug mode "-" and the row's sequence number are
					// appended, for example "Chargement de l'actualité-42".
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new fr.pcsoft.wdjava.core.types.WDChaineU("Chargement de l'actualité")
					                                           .opPlus(GWDPiComete.getInstance().vWD_gbDebug.getBoolean()
					                                                   ?new fr.pcsoft.wdjava.core.types.WDChaineU("-").opPlus(mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_SEQ.get(vWD_nIdActu))
					                                                   :new fr.pcsoft.wdjava.core.types.WDChaineU(""))
					                                           .getString(),0,0);
					
					// Puts the row's sequence number in the request body so the service returns
					// only that item.
					vWD_tabCorps.get(1).setValeur(mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_SEQ.get(vWD_nIdActu));
	
					// The response replaces the content of gtabActualites, which the rest of the
					// block reads as holding the requested item at index 1.
					if(!GWDCPCOL_ProceduresGlobales.fWD_appelCometeWeb(new fr.pcsoft.wdjava.core.types.WDChaineU("Chargement des actualités"),
					                                                            new fr.pcsoft.wdjava.core.types.WDChaineU("actualites"), 
					                                                            vWD_tabCorps, 
					                                                            vWD_gtabActualites).getBoolean())
			        {
						fr.pcsoft.wdjava.api.WDAPIDivers.sablier((new fr.pcsoft.wdjava.core.types.WDBooleen(false)).getInt());
						// Returns with the row left unchanged; the finally block still closes the
						// procedure frame.
						return;
			        }
			        // Copies the first element of the refreshed array into a single structure for
			        // formatting.
			        vWD_tabCstActualite.setValeur( vWD_gtabActualites.get(1) );
			        // Passes false so fWD_mEFactualite overwrites the looper's current row instead
			        // of appending one; this relies on the selection still pointing at that row,
			        // which is why deselection comes only later.
			        fWD_mEFactualite(vWD_tabCstActualite,(new fr.pcsoft.wdjava.core.types.WDBooleen(false)));
	
				}
				
				// Loads the row's HTML, now filled in if it was fetched above, into the HTML
				// viewer on plane 2.
				mWD_DISP_FOND.mWD_HTM.setValeur(mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_TEXTE.get(vWD_nIdActu));
	
				mWD_DISP_FOND.mWD_LIB_titreMenu1.setValeur(mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_TITRE.get(vWD_nIdActu));
	
				// Shows the row's date as JJ/MM/AAAA after "Publiée le ", or "Inconnu" when
				// dateValide rejects it.
				mWD_LIB_titreDate.setValeur((new fr.pcsoft.wdjava.core.types.WDChaineU("Publiée le ")).opPlus((fr.pcsoft.wdjava.api.WDAPIDate.dateValide(mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_DATE.get(vWD_nIdActu)).getBoolean()?fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_DATE.get(vWD_nIdActu),"JJ/MM/AAAA"):(new fr.pcsoft.wdjava.core.types.WDChaineU("Inconnu")))));
				
				
				// Deselects every row only after the row's data has been read and rewritten above.
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_DISP_FOND.mWD_ZR_Suivi);
				
				// Switches the window to plane 2, where the title, date, back button and HTML
				// viewer are.
				fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN,2);
				
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier((new fr.pcsoft.wdjava.core.types.WDBooleen(false)).getInt());
				// Turns the hourglass off and asks for a UI refresh, which runs
				// demandeMAJAffichage and hides the bottom menu on plane 2.
				fr.pcsoft.wdjava.api.WDAPIVM.demandeMiseAJourUI();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Writes one news structure into the looper, either as a new row (bAjoute true) or over the
	 * current row (false), and returns that row's index when its sequence matches gnNumActu, else
	 * 0. The HTML body gets a margin style on its body tag and its content wrapped in a table
	 * template.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_mEFactualite(fr.pcsoft.wdjava.core.WDObjet vWD_cstActu, fr.pcsoft.wdjava.core.WDObjet vWD_bAjoute)
	{
		initExecProcLocale("MEFactualité");
		// Declared outside the try so it can be returned after the finally block; it stays 0 when
		// nothing matches.
		fr.pcsoft.wdjava.core.WDObjet vWD_nIdx;
		
		try
		{
			fr.pcsoft.wdjava.core.WDObjet vWD_contenu=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_contenuCorrige=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_maquette=new fr.pcsoft.wdjava.core.types.WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_nLigne=new fr.pcsoft.wdjava.core.types.WDEntier4();
			vWD_nIdx=new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Positions are kept as WDMonetaire values and read back with getInt when passed as
			// string positions.
			fr.pcsoft.wdjava.core.WDObjet vWD_posInit=new fr.pcsoft.wdjava.core.types.WDMonetaire();
			fr.pcsoft.wdjava.core.WDObjet vWD_posFin=new fr.pcsoft.wdjava.core.types.WDMonetaire();
			
			// Checks the first argument as a GWDCstActualite structure; the second is converted to
			// a boolean.
			vWD_cstActu=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametreClasse(vWD_cstActu,1,false,
			                                                               GWDCstActualite.class,36);
			fr.pcsoft.wdjava.core.WDObjet vWD_bAjout=fr.pcsoft.wdjava.core.application
			.WDParametre.traiterParametre(vWD_bAjoute,2,false,1);
			
			// Decodes the stored HTML from UTF-8 before it is searched and edited.
			vWD_contenuCorrige.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.UTF8VersChaine(vWD_cstActu.checkType(GWDCstActualite.class).mWD_contenuhtml,0));
			
			////////////// Modèle
			//Ajout d'un Margin Left
			vWD_maquette.setValeur(
			        "<table style=\"border-collapse: collapse; width: 100%;\" border=\"0\">\r\n<tbody>\r\n<tr>\r\n<td style=\"width: 1.1919%;\">&nbsp;</td>\r\n<td style=\"width: 90.1855%; text-align: left;\">%1</td>\r\n<td style=\"width: 3.57569%;\">&nbsp;</td>\r\n</tr>\r\n</tbody>\r\n</table>"
			                  );
			////////////// Fin Modèle
			
			if(fr.pcsoft.wdjava.api.WDAPIChaine.taille(vWD_contenuCorrige).getBoolean())
			{
				// One-based position of "<body " (with its space), 0 when absent; a bare "<body>"
				// is not found and leaves the content unwrapped.
				vWD_posInit.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.position(vWD_contenuCorrige,(new fr.pcsoft.wdjava.core.types.WDChaineU("<body ")),1,4));
				if(vWD_posInit.opSup(0))
	            {
	                // Closing '>' of the body tag, searched from the tag's start. Example: in
	                // "<html><body class=x>", "<body " is at 7, its attributes start at 13 (7 +
	                // 6), '>' is at 20, so the text taken is 20 - 7 - 6 = 7 characters, "class=x".
	                vWD_posFin.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.position(vWD_contenuCorrige,(new fr.pcsoft.wdjava.core.types.WDChaineU(">")),vWD_posInit.getInt()));
	                // Replaces the text between '<body ' and the tag's '>' (its attributes) with the
	                // fixed margin style. remplace substitutes every occurrence of that text in the
	                // document, not only the one inside the tag.
	                vWD_contenu.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(vWD_contenuCorrige,fr.pcsoft.wdjava.api.WDAPIChaine
	                          .milieu(vWD_contenuCorrige,vWD_posInit.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.taille(new fr.pcsoft.wdjava.core.types.WDChaineU("<body "))).getInt(),
	                                     vWD_posFin.opMoins(vWD_posInit).opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.taille(new fr.pcsoft.wdjava.core.types.WDChaineU("<body "))).getInt()),
	                          (new fr.pcsoft.wdjava.core.types.WDChaineU("style=\"border:none; margin-top: 20px; margin-left: 20px; margin-right: 20px; margin-bottom: 20px;\""))));
	                // Runs the result through chaineConstruit with GWDPiComete's gnI, so a %1
	                // marker in the HTML is replaced by that value before the template (which has
	                // its own %1) is applied.
	                vWD_contenu.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(vWD_contenu,GWDPiComete.getInstance().vWD_gnI));
	
	                // From here posInit is the position of the body tag's closing '>', and posFin is
	                // where '</body' starts, searched from posInit.
	                vWD_posInit.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.position(vWD_contenu,(new fr.pcsoft.wdjava.core.types.WDChaineU(">")),vWD_posInit.opPlus(1).getInt()));
	                vWD_posFin.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.position(vWD_contenu,(new fr.pcsoft.wdjava.core.types.WDChaineU("</body")),vWD_posInit.getInt()));
	                
	                // Worked example: with the body tag's closing '>' at position 20 and '</body'
	                // at 30, posInit is 20. The result keeps characters 1 to 20, wraps characters
	                // 21 to 29 (9 characters, the whole body) in the template, then appends
	                // everything from 30 on.
	                vWD_contenu.setValeur(
	                fr.pcsoft.wdjava.api.WDAPIChaine.gauche(vWD_contenu,vWD_posInit.getInt())
	                .opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(vWD_maquette,
	                                                                         fr.pcsoft.wdjava.api.WDAPIChaine.milieu(vWD_contenu,
	                                                                                                                 vWD_posInit.opPlus(1).getInt(),
	                                                                                                                 vWD_posFin.opMoins(vWD_posInit).opMoins(1).getInt()))
	                     )
	                .opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(vWD_contenu,vWD_posFin.getInt())));
	            }
				else
	            {
	                // No body tag: the decoded HTML is used as it is, with neither the margin
	                // style nor the table template.
	                vWD_contenu.setValeur(vWD_contenuCorrige);
	            }
			}
	        else
	        {
	            // No HTML body at all: the item's link text is stored as the row's content
	            // instead.
	            vWD_contenu.setValeur(vWD_cstActu.checkType(GWDCstActualite.class).mWD_lienhtml);
	        }
			
	
	        // Keeps an item only when it has content or a title that is not blank; otherwise no
	        // row is touched and 0 is returned.
	        if(fr.pcsoft.wdjava.api.WDAPIChaine.taille(vWD_contenu).getBoolean()||fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(vWD_cstActu.checkType(GWDCstActualite.class).mWD_titre).opDiff(""))
			{
				if(vWD_bAjout.getBoolean())
	            {
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_DISP_FOND.mWD_ZR_Suivi);
	                // After adding a row, the row count is the new row's index; for example a
	                // looper with 4 rows gets row 5.
	                vWD_nLigne.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeOccurrence(mWD_DISP_FOND.mWD_ZR_Suivi));
	            }
	            else
	            {
	                // Overwrite mode: takes the looper's own value as the row to rewrite, so the
	                // caller must have that row selected.
	                vWD_nLigne.setValeur(mWD_DISP_FOND.mWD_ZR_Suivi);
	            }
	
				// Keeps the first eight characters of dateHeure; the three day and month
				// attributes below are all derived from this value.
				mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_DATE.get(vWD_nLigne).setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(vWD_cstActu.checkType(GWDCstActualite.class).mWD_dateHeure,8));
				
				// Day number from the JJ mask, shown by LIB_JourEnChiffreDate.
				mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_DATE_CHIFFRE.get(vWD_nLigne).setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_DATE.get(vWD_nLigne),"JJ"));
	
				// Day name from the JJJ mask, cut to two letters and upper-cased, shown by
				// LIB_JourLettreDate.
				mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_DATE_LETTRE.get(vWD_nLigne).setValeur(fr.pcsoft.wdjava.api.WDAPIChaine
				                       .majuscule(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(fr.pcsoft.wdjava.api.WDAPIDate
				                                  .dateVersChaine(mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_DATE.get(vWD_nLigne),"JJJ"),2)));
	
				// Month name from the MMM mask, cut to three letters and upper-cased, shown by
				// LIB_MoisLettreDate.
				mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_DATE_LETTRE_MOIS.get(vWD_nLigne).setValeur(fr.pcsoft.wdjava.api.WDAPIChaine
				                       .majuscule(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(fr.pcsoft.wdjava.api.WDAPIDate
				                                  .dateVersChaine(mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_DATE.get(vWD_nLigne),"MMM"),3)));
	
				mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_TITRE.get(vWD_nLigne).setValeur(vWD_cstActu.checkType(GWDCstActualite.class).mWD_titre);
	
				// Stores the formatted HTML; a non-empty value here is what lets
				// fWD_afficheUneActualite skip the server fetch next time.
				mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_TEXTE.get(vWD_nLigne).setValeur(vWD_contenu);
	
				// Stores the sequence number that fWD_afficheUneActualite sends back to fetch this
				// item's body.
				mWD_DISP_FOND.mWD_ZR_Suivi.mWD_ATT_SEQ.get(vWD_nLigne).setValeur(vWD_cstActu.checkType(GWDCstActualite.class).mWD_nSeq);
				
				// Reports this row only when an item was requested and this sequence matches it;
				// resetting gnNumActu to 0 makes any later duplicate sequence return 0.
				if(vWD_gnNumActu.opSup(0)&&vWD_cstActu.checkType(GWDCstActualite.class).mWD_nSeq.opEgal(vWD_gnNumActu,0))
		        {
		            vWD_nIdx.setValeur(vWD_nLigne);
		            vWD_gnNumActu.setValeur(0);
		        }
	        }
		}
		finally
		{
			finExecProcLocale();
		}
		return vWD_nIdx;
	}
	
	/**
	 * Appending overload used when building the list: defaults bAjoute to true.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_mEFactualite(fr.pcsoft.wdjava.core.WDObjet vWD_cstActu)
	{
		return fWD_mEFactualite(vWD_cstActu,(new fr.pcsoft.wdjava.core.types.WDBooleen(true)));
	}
	
	
	
	//////////////////////////// BLOC MODULE PC SOFT ////////////////////////////
	
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] parametres)
	{
		// Hands the runtime the parameter array; this window takes up to one parameter.
		super.declarerGlobale(parametres,0,1);
	
		// Init des paramètres (variables fenêtre globales)
		if((parametres!=null?parametres.length:0)>0){
		    // The first window parameter, when given, is the sequence number of an item to open
		    // directly.
		    vWD_gnNumActu=parametres[0];
		}
		else {
		    // No parameter: 0, which makes init show the list plane and makes fWD_mEFactualite
		    // never report a match.
		    vWD_gnNumActu=new fr.pcsoft.wdjava.core.types.WDEntier4(0);
		}
		// Registers gnNumActu as a window global so it is reachable by name.
		super.ajouterVariableGlobale("gnNumActu",vWD_gnNumActu);
	
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try
		{
		    try
		    {
		    fr.pcsoft.wdjava.core.WDObjet vWD_nomChamp=new fr.pcsoft.wdjava.core.types.WDChaineU();
		    fr.pcsoft.wdjava.core.WDObjet vWD_i=new fr.pcsoft.wdjava.core.types.WDEntier4();
		    
		    //Recuperation eventuel num d'actualité à afficher
		    vWD_gnNumActu=fr.pcsoft.wdjava.core.application
		    .WDParametre.traiterParametre(vWD_gnNumActu,1,false,8);
		    
		    // gsAliasFen and gbMenuOuvert are created fresh here before any handler reads them.
		    vWD_gsAliasFen=new fr.pcsoft.wdjava.core.types.WDChaineU();
		    super.ajouterVariableGlobale("gsAliasFen",vWD_gsAliasFen);
		    vWD_gbMenuOuvert=new fr.pcsoft.wdjava.core.types.WDBooleen();
		    super.ajouterVariableGlobale("gbMenuOuvert",vWD_gbMenuOuvert);
		    
		    // Gives the window a unique alias unless its name is FEN_login or FEN_codeSociete; the
		    // single & evaluates both name comparisons.
		    if(
		    fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opDiff("FEN_login")&
		        fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opDiff("FEN_codeSociete")
		    )
		    {
		        // Alias is the window name, "_" and a runtime identifier from donneIdentifiant; it
		        // is copied into gsAliasFen just after.
		        fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ALIAS,
		        fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opPlus("_").opPlus(fr.pcsoft.wdjava.api.WDAPIDivers.donneIdentifiant()));
		        vWD_gsAliasFen.setValeur(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ALIAS));
		    }
		    
		    //Décalage vertical des champs du groupe d'en-tête
		    vWD_i.setValeur(1);
		    // enumereChamp returns the name of the i-th control of GR_Header, starting at 1, and
		    // an empty string past the last one, which ends the loop.
		    vWD_nomChamp.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.enumereChamp(mWD_GR_Header,vWD_i.getInt()));
		    while(vWD_nomChamp.opDiff(""))
		    {
		        // i is advanced before the move so the next enumereChamp call fetches the
		        // following member.
		        vWD_i.opInc();
	
		        // Moves the named control 8 units up by reading its Y and writing Y minus 8; for
		        // example Y 52 becomes 44.
		        fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomChamp.getString(),4)
		        .setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomChamp.getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y).opMoins(8));
		        
		        vWD_nomChamp.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.enumereChamp(mWD_GR_Header,vWD_i.getInt()));
		    }
		    
		    // Début initialisation des variables globales
		    vWD_gtabActualites=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0,
		            new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
		                public fr.pcsoft.wdjava.core.WDObjet creerInstance()
		                {
		                    return new GWDCstActualite();
		                }
		                public Class getClasseWD()
		                {
		                    return GWDCstActualite.class;
		                }
		                public int getTypeWL()
		                {
		                    return 36;
		                }
		                public boolean isDynamique()
		                {
		                  return false;
		                }
		            });
		    super.ajouterVariableGlobale("gtabActualites",vWD_gtabActualites);
		    // Buffer registered as the window global bufRetourHTTP; nothing else in this window
		    // reads it.
		    vWD_bufRetourHTTP=new fr.pcsoft.wdjava.core.types.WDBuffer();
		    super.ajouterVariableGlobale("bufRetourHTTP",vWD_bufRetourHTTP);
		    // Fin initialisation des variables globales
	
		    GWDCPCOL_ProceduresGlobales.fWD_couleurFondBouton(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM));
		    
		    }
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
		finally
		{
		}
	}
	
	/**
	 * Prepares the account menu that BTN_MENU later opens: visible but collapsed to height 0, at x
	 * 0, just below the header.
	 */
	public void init_Ancestor_1()
	{
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try
		{
			try
			{
			    fr.pcsoft.wdjava.core.WDObjet vWD_nomMenu=new fr.pcsoft.wdjava.core.types.WDChaineU();
	        	// gxId_Exploitant above zero selects the CFI_MenuCompteExp menu, otherwise
	        	// CFI_MenuCompte, the same choice BTN_MENU makes.
	        	if(GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0)){
	            	vWD_nomMenu.setValeur("CFI_MenuCompteExp");
	        	}
	        	else{
	            	vWD_nomMenu.setValeur("CFI_MenuCompte");
	        	}
	        	
	        	// Skips the setup when no control of that name exists in the window.
	        	if(fr.pcsoft.wdjava.api.WDAPIDivers.champExiste(vWD_nomMenu.getString()).getBoolean()){
		        	fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomMenu.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,0);
		        	fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomMenu.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
		        	fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomMenu.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,0);
		        	// Places the menu's top at the header's height, so that opening it grows it
		        	// downward from under the header.
		        	fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomMenu.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,mWD_DISP_FOND.mWD_CFI_HEADER.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR));
	        	}

			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
		finally
		{
		}
	}
	
	/**
	 * Window start-up: prepares the menu, fixes header controls to plane 1, picks the starting
	 * plane, loads the list, then refreshes the UI. It relies on gnNumActu and gtabActualites
	 * being set up beforehand by declarerGlobale.
	 */
	public void init()
	{
		super.init();
	
	
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try
		{
			try
			{
		// The account menu is set up before the list loads, so it is in place while the fetch
		// runs.
		init_Ancestor_1();
        // These five header controls start on plane 0 and are moved to plane 1 here; the back
        // button and title live on plane 2.
        mWD_DISP_FOND.mWD_BTN_Notif.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN,1);

        mWD_DISP_FOND.mWD_BTN_FondNotif.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN,1);

        mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN,1);
        
        mWD_DISP_FOND.mWD_BTN_MENU.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN,1);
        
        mWD_DISP_FOND.mWD_BTN_FondMenu.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN,1);
		// Calls the bottom menu's fWD_menuActif procedure with 0.
		mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif",new WDEntier4((int)0));
        
        fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
        
        //Plan 1 (liste) sans actualité demandée, sinon plan 2 (détail)
        fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN,vWD_gnNumActu.opEgal(0,0)?new fr.pcsoft.wdjava.core.types.WDEntier4(1):new fr.pcsoft.wdjava.core.types.WDEntier4(2));
        
        //Puis appel de la fonction de liste des actualités
	      fWD_listeActualites();
	                            
	      // Shows the third element of DISP_FOND; demandeMAJAffichage later shows or hides it per
	      // plane.
	      mWD_DISP_FOND.get(3).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
        fr.pcsoft.wdjava.api.WDAPIVM.demandeMiseAJourUI();

			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
		finally
		{
		}
	}
	
	/**
	 * Closing needs nothing beyond the inherited behaviour.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}
	
	/**
	 * Refreshes the header's notification bell and its unread counter. The bell is hidden on the
	 * FEN_login, FEN_Changer_Contrat and FEN_vacation windows; the counter shows how many
	 * notifications have an empty sDateVisu.
	 */
	public void demandeMAJAffichage_Ancestor_1()
	{
		try
		{
			try
			{
			    fr.pcsoft.wdjava.core.WDObjet vWD_b=new fr.pcsoft.wdjava.core.types.WDBooleen();
	        fr.pcsoft.wdjava.core.WDObjet vWD_i=new fr.pcsoft.wdjava.core.types.WDEntier4();
	        fr.pcsoft.wdjava.core.WDObjet vWD_n=new fr.pcsoft.wdjava.core.types.WDEntier4();
	
			    // Bell visible unless the window name is in the list below.
			    vWD_b.setValeur(true);
			    
			    if(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM)
			                       .opDans(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_login"),
			                       new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_Changer_Contrat"),
			                       new fr.pcsoft.wdjava.core.types.WDChaineU("FEN_vacation")}))
			    {
			        //On masque les cloches quand on est dans les fenetres annexe
			        vWD_b.setValeur(false);
			    }
	
			    mWD_DISP_FOND.mWD_BTN_FondNotif.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,vWD_b);
			    mWD_DISP_FOND.mWD_BTN_Notif.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,vWD_b);
			    
			    vWD_i.setValeur(1);
			    
			    // The notification count is read once before the loop; notifications added during
			    // the loop are not counted.
			    fr.pcsoft.wdjava.core.WDObjet vWD_temp=GWDPiComete.getInstance()
			    .vWD_gTabNotif.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE);
			    fr.pcsoft.wdjava.core.types.WDEntier4 vWD_nMax=new fr.pcsoft.wdjava.core.types.WDEntier4(vWD_temp);
			    
			    while(vWD_i.opInfEgal(vWD_nMax))
			    {
			        // A notification with an empty sDateVisu counts as unread. Example: three
			        // entries whose sDateVisu are empty, filled, empty give n = 2.
			        if(fr.pcsoft.wdjava.api.WDAPIChaine.taille(GWDPiComete.getInstance().vWD_gTabNotif.get(vWD_i).checkType(GWDCstructureNotif.class).mWD_sDateVisu)
			               .opEgal(0,0))
			        {
			            vWD_n.opInc();
			        }
			        vWD_i.opInc();
			    }
			    
			    if(vWD_n.opSup(0))
	            {
			    	mWD_DISP_FOND.mWD_LIB_NbNotifs.setValeur(vWD_n);
	                // The counter follows the bell's visibility, so it also stays hidden on the
	                // excluded windows.
	                mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,vWD_b);
	            }
	            else
	            {
	            	// Zero unread: the counter is hidden whatever the bell does.
	            	mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
	            }
	            
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
		finally
		{
		}
	}
	
	/**
	 * Runs on every UI refresh: updates the notification header, then shows the third DISP_FOND
	 * element and clears the looper selection on plane 1, or hides that element on plane 2.
	 */
	public void demandeMAJAffichage()
	{
		super.demandeMAJAffichage();
	
	
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try
		{
			try
			{
		// Runs without its own error setup; the non-fatal handling turned on just above covers it.
		demandeMAJAffichage_Ancestor_1();

    if(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN).opEgal(1,0))
    {
        mWD_DISP_FOND.get(3).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
        // Clearing the selection on the list plane leaves no row highlighted after returning from
        // the detail plane.
        fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_DISP_FOND.mWD_ZR_Suivi);
    }
    else
    {
        mWD_DISP_FOND.get(3).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
    }
    
    
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
		finally
		{
		}
	}
	
	/**
	 * Creates the groups before the controls, because several controls call setGroupe with
	 * GR_Header or GR_BoutonMenu while initialising.
	 */
	protected void creerChamps()
	{
		mWD_GR_BoutonMenu=new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_GR_Header=new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_LIB_Ref=new GWDLIB_Ref();
		mWD_DISP_FOND=new GWDDISP_FOND();
		mWD_LIB_titreMenu=new GWDLIB_titreMenu();
		mWD_BTN_Retour1_SPE_BLANC=new GWDBTN_Retour1_SPE_BLANC();
		mWD_CFI_MenuCompte=new GWDCFI_MenuCompte();
		mWD_CFI_MenuCompteExp=new GWDCFI_MenuCompteExp();
		mWD_LIB_titreDate=new GWDLIB_titreDate();
	}
	
	/**
	 * Sets the window's properties, then initialises and registers each group and control under
	 * its name; terminerInitialisation comes last, after every child is added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2877294296756978275L);
		super.setChecksum("1085363799");
		super.setNom("FEN_actualités2");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,480);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(-1);
		super.setImageFond("",4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-2);
		// Listening is enabled before children are registered; this window's activerEcoute is
		// empty.
		activerEcoute();
		mWD_GR_BoutonMenu.init("GR_BoutonMenu");
		ajouter("GR_BoutonMenu",mWD_GR_BoutonMenu);
		mWD_GR_Header.init("GR_Header");
		ajouter("GR_Header",mWD_GR_Header);
		mWD_LIB_Ref.initialiserObjet();
		super.ajouter("LIB_Ref",mWD_LIB_Ref);
		mWD_DISP_FOND.initialiserObjet();
		super.ajouter("DISP_FOND",mWD_DISP_FOND);
		mWD_LIB_titreMenu.initialiserObjet();
		super.ajouter("LIB_titreMenu",mWD_LIB_titreMenu);
		mWD_BTN_Retour1_SPE_BLANC.initialiserObjet();
		super.ajouter("BTN_Retour1_SPE_BLANC",mWD_BTN_Retour1_SPE_BLANC);
		mWD_CFI_MenuCompte.initialiserObjet();
		super.ajouter("CFI_MenuCompte",mWD_CFI_MenuCompte);
		mWD_CFI_MenuCompteExp.initialiserObjet();
		super.ajouter("CFI_MenuCompteExp",mWD_CFI_MenuCompteExp);
		mWD_LIB_titreDate.initialiserObjet();
		super.ajouter("LIB_titreDate",mWD_LIB_titreDate);
		super.terminerInitialisation();
	}
	
	/**
	 * getProjet and getEnsemble both return the project singleton, which also holds the globals
	 * this window reads (gSociete, gxId_Exploitant, gTabNotif).
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPiComete.getInstance();
	}
	
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}
	
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	public void activerEcoute()
	{
	}
	
	public int getModeActionBar()
	{
		return 0;
	}
	
	public int getModeBarreSysteme()
	{
		return 2;
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	public String getNomGabarit()
	{
		return "";
	}
	
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	public boolean isMaximisee()
	{
		return true;
	}
	
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	public boolean isUniteAffichageLogique()
	{
		return true;
	}
	
	/**
	 * Activity whose window is the project's mWD_FEN_actualites2 instance.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPiComete.getInstance().mWD_FEN_actualites2;
		}
	}
	
	//////////////////////////// FIN BLOC MODULE PC SOFT ////////////////////////////
	
	class GWDBTN_Retour1_SPE_BLANC extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		/**
		 * Configures the alternate back image on plane 2 at x 441, outside the 320-wide window,
		 * until init moves it.
		 */
		public void initialiserObjet()
		{
		    super.initialiserObjet();
		    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
		    super.setQuid(2918220312639476391L);
		    super.setChecksum("-541836592");
		    super.setNom("BTN_Retour1_SPE_BLANC");
		    super.setType(30001);
		    super.setBulle("");
		    super.setLibelle("");
		    super.setMenuContextuelSysteme();
		    super.setNote("","");
		    super.setCurseurSouris(0);
		    super.setNavigable(false);
		    super.setEtatInitial(0);
		    super.setPositionInitiale(441,7);
		    super.setTailleInitiale(32,32);
		    super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_back.svg");
		    super.setPlan(2);
		    super.setTailleMin(0,0);
		    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		    super.setVisibleInitial(true);
		    super.setAltitude(4);
		    super.setAncrageInitial(0,1000,1000,1000,1000,0);
		    super.setTransparence(1);
		    super.setParamImage(2097158,0,true,100);
		    super.setSymetrie(0);
		    super.setZoneClicage(true);
		    super.setPCodeMultitouch(false);
		    super.setChargementEnTacheDeFond(false);
		    super.setOrientationExif(false);
		    super.setParamAnimation(1,1,false,300,true,false);
		    super.setAnimationInitiale(false);
		    super.setTauxParallaxe(0,0);
		    super.setPresenceLibelle(false);
		    super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
		    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.0,2.0,0,1),0,0,0,0);
		    activerEcoute();
			super.terminerInitialisation();
		}
	
		/**
		 * When gSociete is above zero, hides the base control and moves this one to the base
		 * control's X and Y, so it takes the base control's place on screen.
		 */
		public void init()
		{
			super.init();
			
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			try
			{
				try
				{
			        fr.pcsoft.wdjava.core.WDObjet vWD_sNom=new fr.pcsoft.wdjava.core.types.WDChaineU();
			        GWDPiComete.getInstance();
			        
			        if(GWDPiComete.getInstance().vWD_gSociete.opSup(0))
			        {
			            // Removing "_SPE_BLANC" from this control's own name gives the base name,
			            // "BTN_Retour1" here.
			            vWD_sNom.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM),(new fr.pcsoft.wdjava.core.types.WDChaineU("_SPE_BLANC")),(new fr.pcsoft.wdjava.core.types.WDChaineU(""))));
			            fr.pcsoft.wdjava.core.WDIndirection.get(vWD_sNom.getString(),4).setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
			            fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X,fr.pcsoft.wdjava.core.WDIndirection.get(vWD_sNom.getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_X));
			            fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y,fr.pcsoft.wdjava.core.WDIndirection.get(vWD_sNom.getString(),4).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_Y));
			        }
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			finally
			{
			}
		}
		/**
		 * Forwards a click to the base control whose name is derived the same way as in init.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
		    
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			try
			{
				try
				{
			        fr.pcsoft.wdjava.core.WDObjet vWD_sNom=new fr.pcsoft.wdjava.core.types.WDChaineU();
			        
			        vWD_sNom.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM),(new fr.pcsoft.wdjava.core.types.WDChaineU("_SPE_BLANC")),(new fr.pcsoft.wdjava.core.types.WDChaineU(""))));
			        // Runs processing 18 of the base control, the same call BTN_Notif uses on
			        // BTN_MENU; for BTN_Retour1 that returns to plane 1.
			        fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(vWD_sNom,18);
			        
				}
				catch(fr.pcsoft.wdjava.core.erreur.WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			finally
			{
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Internal window control hosting FI_MenuAgt; it starts hidden and is shown collapsed by
	 * init_Ancestor_1 when no operator id is set.
	 */
	class GWDCFI_MenuCompte extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne
	{
		public void initialiserObjet()
		{
		    super.initialiserObjet();
		    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
		    super.setQuid(3242797960883934924L);
		    super.setChecksum("-1512437356");
		    super.setNom("CFI_MenuCompte");
		    super.setType(31);
		    super.setLibelle("");
		    super.setNote("","");
		    super.setPositionInitiale(444,74);
		    super.setTailleInitiale(320,308);
		    super.setValeurInitiale("");
		    super.setPlan(0);
		    super.setTailleMin(0,0);
		    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		    super.setVisibleInitial(false);
		    super.setNumTab(2);
		    super.setAltitude(5);
		    super.setAncrageInitial(8,1000,1000,1000,1000,0);
		    super.setPersistant(false);
		    // Loads the internal window FI_MenuAgt; its ZM_Menu control is what BTN_MENU shows and
		    // hides.
		    super.setFenetreInterne("FI_MenuAgt");
		    super.setTauxParallaxe(0,0);
		    super.setCouleurTexteAutomatique(-16777215);
		    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
		    super.setParamAnimationChamp(25,26,300);
		    activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}
		protected boolean isBalayageVertical()
		{
			return false;
		}
	}
	
	/**
	 * Internal window control hosting FI_Menu_Exp, used instead of CFI_MenuCompte when
	 * gxId_Exploitant is above zero.
	 */
	class GWDCFI_MenuCompteExp extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne
	{
		public void initialiserObjet()
		{
		    super.initialiserObjet();
		    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
		    super.setQuid(3364572385059429294L);
		    super.setChecksum("926937000");
		    super.setNom("CFI_MenuCompteExp");
		    super.setType(31);
		    super.setLibelle("");
		    super.setNote("","");
		    super.setPositionInitiale(546,346);
		    super.setTailleInitiale(320,210);
		    super.setValeurInitiale("");
		    super.setPlan(0);
		    super.setTailleMin(0,0);
		    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		    super.setVisibleInitial(false);
		    super.setNumTab(3);
		    super.setAltitude(6);
		    super.setAncrageInitial(4,1000,1000,1000,1000,0);
		    super.setPersistant(false);
		    super.setFenetreInterne("FI_Menu_Exp");
		    super.setTauxParallaxe(0,0);
		    super.setCouleurTexteAutomatique(-16777215);
		    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
		    super.setParamAnimationChamp(25,26,300);
		    activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}
		protected boolean isBalayageVertical()
		{
			return false;
		}
	}
	
	/**
	 * Header title "Actualités" on plane 1, in GR_Header so declarerGlobale moves it up with the
	 * rest of the header.
	 */
	class GWDLIB_titreMenu extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void initialiserObjet()
		{
		    super.initialiserObjet();
		    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
		    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_Header);
		    super.setQuid(2877300726358006768L);
		    super.setChecksum("1115233036");
		    super.setNom("LIB_titreMenu");
		    super.setType(3);
		    super.setBulle("");
		    super.setTypeSaisie(0);
		    super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		    super.setLibelle("Actualités");
		    super.setNote("","");
		    super.setCurseurSouris(0);
		    super.setEtatInitial(0);
		    super.setPositionInitiale(103,42);
		    super.setTailleInitiale(115,40);
		    super.setPlan(1);
		    super.setCadrageHorizontal(1);
		    super.setCadrageVertical(1);
		    super.setTailleMin(0,0);
		    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		    super.setVisibleInitial(true);
		    super.setAltitude(3);
		    super.setAncrageInitial(8,1000,1000,500,1000,0);
		    super.setEllipse(0);
		    super.setTauxParallaxe(0,0);
		    super.setPresenceLibelle(true);
		    super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-18.0,0),3,0,8421504);
		    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
		    super.setMiseABlancSiZero(true);
		    activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Recolours the title only when gSociete is above zero; otherwise the colour from
		 * setStyleLibelle stays.
		 */
		public void init()
		{
		    super.init();
		    
		    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		    try
		    {
		        try
		        {
		            //Couleur blanche pour le titre
		            GWDPiComete.getInstance();
		            if(GWDPiComete.getInstance().vWD_gSociete.opSup(0))
		            {
		                fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,16777215);
		            }
		        }
		        catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		        {
		            e.executerProcedureWL("COL_Erreurs.CasException");
		        }
		    }
		    finally
		    {
		    }
		}
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Layout with three cells filled in order: Cell1 the header, Cell2 the looper and HTML viewer,
	 * Cell3 the bottom menu.
	 */
	class GWDDISP_FOND extends fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition
	{
		public GWDCFI_HEADER mWD_CFI_HEADER;
		public GWDBTN_FondMenu mWD_BTN_FondMenu;
		public GWDBTN_MENU mWD_BTN_MENU;
		public GWDBTN_FondNotif mWD_BTN_FondNotif;
		public GWDBTN_Notif mWD_BTN_Notif;
		public GWDLIB_NbNotifs mWD_LIB_NbNotifs;
		public GWDLIB_titreMenu1 mWD_LIB_titreMenu1;
		public GWDBTN_FondRetourActu mWD_BTN_FondRetourActu;
		public GWDBTN_Retour1 mWD_BTN_Retour1;
		public GWDDISP_FOND_Cell1 mWD_DISP_FOND_Cell1;
		public GWDZR_Suivi mWD_ZR_Suivi;
		public GWDHTM mWD_HTM;
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2;
		public GWDCFI_Menu mWD_CFI_Menu;
		public GWDDISP_FOND_Cell3 mWD_DISP_FOND_Cell3;
		/**
		 * Creates every child before initialiserObjet runs, because the cells initialise these
		 * fields when they are built.
		 */
		public GWDDISP_FOND()
		{
		    mWD_CFI_HEADER=new GWDCFI_HEADER();
		    mWD_BTN_FondMenu=new GWDBTN_FondMenu();
		    mWD_BTN_MENU=new GWDBTN_MENU();
		    mWD_BTN_FondNotif=new GWDBTN_FondNotif();
		    mWD_BTN_Notif=new GWDBTN_Notif();
		    mWD_LIB_NbNotifs=new GWDLIB_NbNotifs();
		    mWD_LIB_titreMenu1=new GWDLIB_titreMenu1();
		    mWD_BTN_FondRetourActu=new GWDBTN_FondRetourActu();
		    mWD_BTN_Retour1=new GWDBTN_Retour1();
		    mWD_DISP_FOND_Cell1=new GWDDISP_FOND_Cell1();
		    mWD_ZR_Suivi=new GWDZR_Suivi();
		    mWD_HTM=new GWDHTM();
		    mWD_DISP_FOND_Cell2=new GWDDISP_FOND_Cell2();
		    mWD_CFI_Menu=new GWDCFI_Menu();
		    mWD_DISP_FOND_Cell3=new GWDDISP_FOND_Cell3();
		}
		/**
		 * Cells are added in order 1, 2, 3, which fixes their order in the layout.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_FOND_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_FOND_Cell1);
			mWD_DISP_FOND_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_FOND_Cell2);
			mWD_DISP_FOND_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_DISP_FOND_Cell3);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			super.setQuid(3258389070546837239L);
			super.setChecksum("-1087463681");
			super.setNom("DISP_FOND");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(320,480);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setTauxParallaxe(0,0);
			super.setParamDisposition(1,0,3,0,false);
			// The cell at index 2 is anchored, the one that can stretch with the window.
			super.setIndiceCelluleAncree(2);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		/**
		 * Header cell, 84 high: header internal window, menu and notification buttons, counter,
		 * detail title and back buttons.
		 */
		class GWDDISP_FOND_Cell1 extends fr.pcsoft.wdjava.ui.champs.layout.WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_HEADER.initialiserObjet();
				super.ajouterChamp(mWD_CFI_HEADER);
				mWD_BTN_FondMenu.initialiserObjet();
				super.ajouterChamp(mWD_BTN_FondMenu);
				mWD_BTN_MENU.initialiserObjet();
				super.ajouterChamp(mWD_BTN_MENU);
				mWD_BTN_FondNotif.initialiserObjet();
				super.ajouterChamp(mWD_BTN_FondNotif);
				mWD_BTN_Notif.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Notif);
				mWD_LIB_NbNotifs.initialiserObjet();
				super.ajouterChamp(mWD_LIB_NbNotifs);
				mWD_LIB_titreMenu1.initialiserObjet();
				super.ajouterChamp(mWD_LIB_titreMenu1);
				mWD_BTN_FondRetourActu.initialiserObjet();
				super.ajouterChamp(mWD_BTN_FondRetourActu);
				mWD_BTN_Retour1.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Retour1);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,84);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Bottom menu internal window FI_MENU_BAS, initialised to menu 0 by the window's init.
		 */
		class GWDCFI_Menu extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setQuid(2877294296757109347L);
			    super.setChecksum("1080388998");
			    super.setNom("CFI_Menu");
			    super.setType(31);
			    super.setLibelle("");
			    super.setNote("","");
			    super.setPositionInitiale(0,0);
			    super.setTailleInitiale(322,52);
			    super.setValeurInitiale("");
			    super.setPlan(0);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(true);
			    super.setNumTab(1);
			    super.setAltitude(1);
			    super.setAncrageInitial(9,1000,1000,1000,1000,0);
			    super.setPersistant(false);
			    super.setFenetreInterne("FI_MENU_BAS");
			    super.setTauxParallaxe(0,0);
			    super.setCouleurTexteAutomatique(-16777215);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,32768,65280,-1,2.0,2.0,1,1),0,0,0,0);
			    super.setParamAnimationChamp(25,26,300);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}
			protected boolean isBalayageVertical()
			{
				return false;
			}
		}
		/**
		 * Detail title on plane 2, filled with the selected item's title by
		 * fWD_afficheUneActualite.
		 */
		class GWDLIB_titreMenu1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_Header);
			    super.setQuid(2877301160152688524L);
			    super.setChecksum("1118217997");
			    super.setNom("LIB_titreMenu1");
			    super.setType(3);
			    super.setBulle("");
			    super.setTypeSaisie(0);
			    super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			    super.setLibelle("Titre");
			    super.setNote("","");
			    super.setCurseurSouris(0);
			    super.setEtatInitial(0);
			    super.setPositionInitiale(48,53);
			    super.setTailleInitiale(264,21);
			    super.setPlan(2);
			    super.setCadrageHorizontal(0);
			    super.setCadrageVertical(1);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(true);
			    super.setAltitude(7);
			    super.setAncrageInitial(8,1000,1000,1000,1000,0);
			    // Long titles are shortened with an ellipsis instead of wrapping.
			    super.setEllipse(32768);
			    super.setTauxParallaxe(0,0);
			    super.setPresenceLibelle(true);
			    super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-13.0,0),3,0,8421504);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
			    super.setMiseABlancSiZero(true);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void init()
			{
			    super.init();
			    
			    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			    try
			    {
			        try
			        {
			            //Couleur blanche pour le titre
			            GWDPiComete.getInstance();
			            if(GWDPiComete.getInstance().vWD_gSociete.opSup(0))
			            {
			                fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,16777215);
			            }
			        }
			        catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			        {
			            e.executerProcedureWL("COL_Erreurs.CasException");
			        }
			    }
			    finally
			    {
			    }
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Back arrow on plane 2 that returns to the list; its position also serves as the target
		 * of the alternate back button.
		 */
		class GWDBTN_Retour1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_Header);
			    super.setQuid(2884372853860989504L);
			    super.setChecksum("1110532692");
			    super.setNom("BTN_Retour1");
			    super.setType(30001);
			    super.setBulle("");
			    super.setLibelle("");
			    super.setMenuContextuelSysteme();
			    super.setNote("","");
			    super.setCurseurSouris(0);
			    super.setNavigable(false);
			    super.setEtatInitial(0);
			    super.setPositionInitiale(12,49);
			    super.setTailleInitiale(32,32);
			    super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_back.svg");
			    super.setPlan(2);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(true);
			    super.setAltitude(9);
			    super.setAncrageInitial(0,1000,1000,1000,1000,0);
			    super.setTransparence(1);
			    super.setParamImage(2097158,0,true,100);
			    super.setSymetrie(0);
			    super.setZoneClicage(true);
			    super.setPCodeMultitouch(false);
			    super.setChargementEnTacheDeFond(false);
			    super.setOrientationExif(false);
			    super.setParamAnimation(1,1,false,300,true,false);
			    super.setAnimationInitiale(false);
			    super.setTauxParallaxe(0,0);
			    super.setPresenceLibelle(false);
			    super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.0,2.0,0,1),0,0,0,0);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void init()
			{
			    super.init();
			    
			    // Only enables the non-fatal error handling; there is no other set-up for this
			    // control.
			    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			}
			public void clicSurBoutonGauche()
			{
			    super.clicSurBoutonGauche();
			    
			    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			    try
			    {
			        try
			        {
			            // Back to the list plane; the refresh requested next runs
			            // demandeMAJAffichage, which shows the bottom menu and clears the looper
			            // selection.
			            fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN,1);
			            fr.pcsoft.wdjava.api.WDAPIVM.demandeMiseAJourUI();
			        }
			        catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			        {
			            e.executerProcedureWL("COL_Erreurs.CasException");
			        }
			    }
			    finally
			    {
			    }
			}
			public void activerEcoute()
			{
			    super.activerEcouteurClic();
			}
		}
		/**
		 * The news list: each row holds date parts, title, HTML text and sequence number through
		 * ZR attributes, some bound to labels and some only storing data.
		 */
		class GWDZR_Suivi extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee
		{
			/**
			 * Raw date text with no bound control; the three displayed date parts are computed
			 * from it.
			 */
			public GWDATT_DATE mWD_ATT_DATE;
			public GWDATT_DATE_CHIFFRE mWD_ATT_DATE_CHIFFRE;
			public GWDATT_DATE_LETTRE mWD_ATT_DATE_LETTRE;
			public GWDATT_DATE_LETTRE_MOIS mWD_ATT_DATE_LETTRE_MOIS;
			public GWDATT_TITRE mWD_ATT_TITRE;
			/**
			 * Formatted HTML body with no bound control; empty means the body still has to be
			 * fetched.
			 */
			public GWDATT_TEXTE mWD_ATT_TEXTE;
			public GWDATT_LIEN mWD_ATT_LIEN;
			/**
			 * Item sequence number with no bound control, used both to request the body and to
			 * match gnNumActu.
			 */
			public GWDATT_SEQ mWD_ATT_SEQ;
			public GWDLIB_TitreNotif mWD_LIB_TitreNotif;
			public GWDLIB_JourEnChiffreDate mWD_LIB_JourEnChiffreDate;
			public GWDLIB_JourLettreDate mWD_LIB_JourLettreDate;
			public GWDLIB_MoisLettreDate mWD_LIB_MoisLettreDate;
			public GWDZR_Suivi()
			{
			    mWD_ATT_DATE=new GWDATT_DATE();
			    mWD_ATT_DATE_CHIFFRE=new GWDATT_DATE_CHIFFRE();
			    mWD_ATT_DATE_LETTRE=new GWDATT_DATE_LETTRE();
			    mWD_ATT_DATE_LETTRE_MOIS=new GWDATT_DATE_LETTRE_MOIS();
			    mWD_ATT_TITRE=new GWDATT_TITRE();
			    mWD_ATT_TEXTE=new GWDATT_TEXTE();
			    mWD_ATT_LIEN=new GWDATT_LIEN();
			    mWD_ATT_SEQ=new GWDATT_SEQ();
			    mWD_LIB_TitreNotif=new GWDLIB_TitreNotif();
			    mWD_LIB_JourEnChiffreDate=new GWDLIB_JourEnChiffreDate();
			    mWD_LIB_JourLettreDate=new GWDLIB_JourLettreDate();
			    mWD_LIB_MoisLettreDate=new GWDLIB_MoisLettreDate();
			}
			/**
			 * Attributes are registered first, then the labels they point at; creerAttributAuto
			 * runs after all of them.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ATT_DATE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_DATE);
				mWD_ATT_DATE_CHIFFRE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_DATE_CHIFFRE);
				mWD_ATT_DATE_LETTRE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_DATE_LETTRE);
				mWD_ATT_DATE_LETTRE_MOIS.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_DATE_LETTRE_MOIS);
				mWD_ATT_TITRE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_TITRE);
				mWD_ATT_TEXTE.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_TEXTE);
				mWD_ATT_LIEN.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_LIEN);
				mWD_ATT_SEQ.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_SEQ);
				mWD_LIB_TitreNotif.initialiserObjet();
				super.ajouterChamp("LIB_TitreNotif",mWD_LIB_TitreNotif);
				mWD_LIB_JourEnChiffreDate.initialiserObjet();
				super.ajouterChamp("LIB_JourEnChiffreDate",mWD_LIB_JourEnChiffreDate);
				mWD_LIB_JourLettreDate.initialiserObjet();
				super.ajouterChamp("LIB_JourLettreDate",mWD_LIB_JourLettreDate);
				mWD_LIB_MoisLettreDate.initialiserObjet();
				super.ajouterChamp("LIB_MoisLettreDate",mWD_LIB_MoisLettreDate);
				creerAttributAuto();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,320,80);
				super.setQuid(2877294356888238816L);
				super.setChecksum("1081975881");
				super.setNom("ZR_Suivi");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Zone répétée");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(320,346);
				super.setValeurInitiale("");
				super.setPlan(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setModeAscenseur(1,1);
				// Selection mode 5 is set for the looper.
				super.setModeSelection(5);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				// The row-change event is enabled, letting selectionLigne fire when a row is
				// chosen.
				super.setEnregistrementSortieLigne(true);
				super.setPersistant(false);
				super.setParamAffichage(0,0,1,320,80);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false,null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0,"",false,false,"",false,false);
				super.setRecyclageChamp(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,1,1),0,0,0,0);
				super.setStyleSeparateurVerticaux(true,14737632);
				super.setStyleSeparateurHorizontaux(3,14737632);
				super.setDessinerLigneVide(false);
				super.setCadreCelluleSelection(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\Gabarits\\WM\\170 ActivPhone 5\\ActivPhone 5_Select.png?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},16777215,1,5));
				super.setCouleurCellule(16777215,16777215,7237230,16777215,-1);
				super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5));
				super.setImagePlusMoins("");
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			/**
			 * Opening a row: passes the looper itself, whose value is the selected row, to
			 * fWD_afficheUneActualite.
			 */
			public void selectionLigne()
			{
			    super.selectionLigne();
			    
			    fWD_afficheUneActualite(this);
			    return;
			}
			public void activerEcoute()
			{
			    super.activerEcouteurSelection();
			}
			/**
			 * Each attribute calls the looper's activerEcoute while initialising, which enables
			 * the looper's selection event again.
			 */
			class GWDATT_DATE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setNom("ATT_DATE");
				    super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				    GWDZR_Suivi.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			class GWDATT_DATE_CHIFFRE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setNom("ATT_DATE_CHIFFRE");
				    // Binds the day number to LIB_JourEnChiffreDate's value.
				    super.setChampAssocie(GWDZR_Suivi.this.mWD_LIB_JourEnChiffreDate);
				    super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				    GWDZR_Suivi.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			class GWDATT_DATE_LETTRE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setNom("ATT_DATE_LETTRE");
				    // Binds the day letters to LIB_JourLettreDate's value.
				    super.setChampAssocie(GWDZR_Suivi.this.mWD_LIB_JourLettreDate);
				    super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				    GWDZR_Suivi.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			class GWDATT_DATE_LETTRE_MOIS extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setNom("ATT_DATE_LETTRE_MOIS");
				    // Binds the month letters to LIB_MoisLettreDate's value.
				    super.setChampAssocie(GWDZR_Suivi.this.mWD_LIB_MoisLettreDate);
				    super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				    GWDZR_Suivi.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			class GWDATT_TITRE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setNom("ATT_TITRE");
				    // Binds the item title to LIB_TitreNotif's value.
				    super.setChampAssocie(GWDZR_Suivi.this.mWD_LIB_TitreNotif);
				    super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				    GWDZR_Suivi.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			class GWDATT_TEXTE extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setNom("ATT_TEXTE");
				    super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				    GWDZR_Suivi.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			class GWDATT_LIEN extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setNom("ATT_LIEN");
				    // This attribute is bound to a height property rather than to a value.
				    super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR);
				    GWDZR_Suivi.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			class GWDATT_SEQ extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setNom("ATT_SEQ");
				    super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
				    GWDZR_Suivi.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Row title label, 239 by 52, set from ATT_TITRE.
			 */
			class GWDLIB_TitreNotif extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
				    super.setQuid(2877294356888763104L);
				    super.setChecksum("1082487857");
				    super.setNom("LIB_TitreNotif");
				    super.setType(3);
				    super.setBulle("");
				    super.setTypeSaisie(0);
				    super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				    super.setLibelle("Titre de l'actualite");
				    super.setNote("","");
				    super.setCurseurSouris(0);
				    super.setEtatInitial(0);
				    super.setPositionInitiale(57,15);
				    super.setTailleInitiale(239,52);
				    super.setPlan(0);
				    super.setCadrageHorizontal(0);
				    super.setCadrageVertical(1);
				    super.setTailleMin(0,0);
				    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				    super.setVisibleInitial(true);
				    super.setAltitude(1);
				    super.setAncrageInitial(8,1000,1000,1000,1000,0);
				    super.setEllipse(0);
				    super.setTauxParallaxe(0,0);
				    super.setPresenceLibelle(true);
				    super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-14.0,0),3,0,8421504);
				    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
				    super.setMiseABlancSiZero(true);
				    activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Large day-number label of each row, set from ATT_DATE_CHIFFRE.
			 */
			class GWDLIB_JourEnChiffreDate extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
				    super.setQuid(2877294356888894176L);
				    super.setChecksum("1082618929");
				    super.setNom("LIB_JourEnChiffreDate");
				    super.setType(3);
				    super.setBulle("");
				    super.setTypeSaisie(0);
				    super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				    super.setLibelle("JJ");
				    super.setNote("","");
				    super.setCurseurSouris(0);
				    super.setEtatInitial(0);
				    super.setPositionInitiale(9,25);
				    super.setTailleInitiale(37,28);
				    super.setPlan(0);
				    super.setCadrageHorizontal(1);
				    super.setCadrageVertical(1);
				    super.setTailleMin(0,0);
				    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				    super.setVisibleInitial(true);
				    super.setAltitude(2);
				    super.setAncrageInitial(0,1000,1000,1000,1000,0);
				    super.setEllipse(0);
				    super.setTauxParallaxe(0,0);
				    super.setPresenceLibelle(true);
				    super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-22.0,0),3,0,8421504);
				    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
				    super.setMiseABlancSiZero(true);
				    activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Small day-letters label above the day number, set from ATT_DATE_LETTRE.
			 */
			class GWDLIB_JourLettreDate extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
				    super.setQuid(2877294356888959712L);
				    super.setChecksum("1082684465");
				    super.setNom("LIB_JourLettreDate");
				    super.setType(3);
				    super.setBulle("");
				    super.setTypeSaisie(0);
				    super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				    super.setLibelle("JJJ");
				    super.setNote("","");
				    super.setCurseurSouris(0);
				    super.setEtatInitial(0);
				    super.setPositionInitiale(13,11);
				    super.setTailleInitiale(33,17);
				    super.setPlan(0);
				    super.setCadrageHorizontal(1);
				    super.setCadrageVertical(1);
				    super.setTailleMin(0,0);
				    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				    super.setVisibleInitial(true);
				    super.setAltitude(3);
				    super.setAncrageInitial(0,1000,1000,1000,1000,0);
				    super.setEllipse(0);
				    super.setTauxParallaxe(0,0);
				    super.setPresenceLibelle(true);
				    super.setStyleLibelle(7237230,-1,creerPolice_GEN("Roboto",-10.0,0),3,0,8421504);
				    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
				    super.setMiseABlancSiZero(true);
				    activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Month-letters label below the day number, set from ATT_DATE_LETTRE_MOIS; its initial
			 * caption "JJJ" is replaced row by row.
			 */
			class GWDLIB_MoisLettreDate extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{
				public void initialiserObjet()
				{
				    super.initialiserObjet();
				    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
				    super.setQuid(2877294356889025248L);
				    super.setChecksum("1082750001");
				    super.setNom("LIB_MoisLettreDate");
				    super.setType(3);
				    super.setBulle("");
				    super.setTypeSaisie(0);
				    super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				    super.setLibelle("JJJ");
				    super.setNote("","");
				    super.setCurseurSouris(0);
				    super.setEtatInitial(0);
				    super.setPositionInitiale(13,52);
				    super.setTailleInitiale(33,17);
				    super.setPlan(0);
				    super.setCadrageHorizontal(1);
				    super.setCadrageVertical(1);
				    super.setTailleMin(0,0);
				    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				    super.setVisibleInitial(true);
				    super.setAltitude(4);
				    super.setAncrageInitial(0,1000,1000,1000,1000,0);
				    super.setEllipse(0);
				    super.setTauxParallaxe(0,0);
				    super.setPresenceLibelle(true);
				    super.setStyleLibelle(7237230,-1,creerPolice_GEN("Roboto",-14.0,0),3,0,8421504);
				    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
				    super.setMiseABlancSiZero(true);
				    activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
		}
		/**
		 * Header background internal window FI_HEADER; init_Ancestor_1 uses its height as the Y of
		 * the account menu.
		 */
		class GWDCFI_HEADER extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setQuid(3241013492658771835L);
			    super.setChecksum("-1020841140");
			    super.setNom("CFI_HEADER");
			    super.setType(31);
			    super.setLibelle("");
			    super.setNote("","");
			    super.setPositionInitiale(0,0);
			    super.setTailleInitiale(320,84);
			    super.setValeurInitiale("");
			    super.setPlan(0);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(true);
			    super.setNumTab(1);
			    super.setAltitude(1);
			    super.setAncrageInitial(8,1000,1000,1000,1000,0);
			    super.setPersistant(false);
			    super.setFenetreInterne("FI_HEADER");
			    super.setTauxParallaxe(0,0);
			    super.setCouleurTexteAutomatique(-16777215);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16777215,2.0,2.0,1,1),0,0,0,0);
			    super.setParamAnimationChamp(25,26,300);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}
			protected boolean isBalayageVertical()
			{
				return false;
			}
		}
		/**
		 * Background image behind the back arrow on plane 2.
		 */
		class GWDBTN_FondRetourActu extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_Header);
			    super.setQuid(2891491570052647161L);
			    super.setChecksum("-2010711172");
			    super.setNom("BTN_FondRetourActu");
			    super.setType(30001);
			    super.setBulle("");
			    super.setLibelle("");
			    super.setMenuContextuelSysteme();
			    super.setNote("","");
			    super.setCurseurSouris(0);
			    super.setNavigable(false);
			    super.setEtatInitial(0);
			    super.setPositionInitiale(18,52);
			    super.setTailleInitiale(20,20);
			    super.setValeurInitiale("");
			    super.setPlan(2);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(true);
			    super.setAltitude(8);
			    super.setAncrageInitial(0,1000,1000,1000,1000,0);
			    super.setTransparence(1);
			    super.setParamImage(2097158,0,true,100);
			    super.setSymetrie(0);
			    super.setZoneClicage(true);
			    super.setPCodeMultitouch(false);
			    super.setChargementEnTacheDeFond(false);
			    super.setOrientationExif(false);
			    super.setParamAnimation(1,1,false,300,true,false);
			    super.setAnimationInitiale(false);
			    super.setTauxParallaxe(0,0);
			    super.setPresenceLibelle(false);
			    super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,15369538,2.0,2.0,0,1),0,0,0,0);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Bottom cell, 50 high, holding only the bottom menu.
		 */
		class GWDDISP_FOND_Cell3 extends fr.pcsoft.wdjava.ui.champs.layout.WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_Menu.initialiserObjet();
				super.ajouterChamp(mWD_CFI_Menu);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,50);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Middle cell: the looper on plane 1 and the HTML viewer on plane 2 share the same 320 by
		 * 346 area.
		 */
		class GWDDISP_FOND_Cell2 extends fr.pcsoft.wdjava.ui.champs.layout.WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ZR_Suivi.initialiserObjet();
				super.ajouterChamp(mWD_ZR_Suivi);
				mWD_HTM.initialiserObjet();
				super.ajouterChamp(mWD_HTM);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,346);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * HTML viewer on plane 2 that shows the selected item's formatted body.
		 */
		class GWDHTM extends fr.pcsoft.wdjava.ui.champs.html.WDChampHTML
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setQuid(2877298385590847697L);
			    super.setChecksum("1105258860");
			    super.setNom("HTM");
			    super.setType(23);
			    super.setBulle("");
			    super.setLibelle("HTML");
			    super.setMenuContextuelSysteme();
			    super.setNote("","");
			    super.setNavigable(true);
			    super.setEtatInitial(0);
			    super.setPositionInitiale(2,0);
			    super.setTailleInitiale(310,346);
			    super.setValeurInitiale("");
			    super.setPlan(2);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(true);
			    super.setAltitude(2);
			    super.setAncrageInitial(10,1000,1000,1000,1000,0);
			    super.setParamSecurite(false,false);
			    super.setParamZoom(true);
			    super.setTauxParallaxe(0,0);
			    super.setPresenceLibelle(false);
			    super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-22.0,0),-1,0,8421504);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1),0,0,0,0);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Background behind the notification bell, hidden at start like the bell itself.
		 */
		class GWDBTN_FondNotif extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_Header);
			    super.setQuid(3249941728365104354L);
			    super.setChecksum("-1593444374");
			    super.setNom("BTN_FondNotif");
			    super.setType(30001);
			    super.setBulle("");
			    super.setLibelle("");
			    super.setMenuContextuelSysteme();
			    super.setNote("","");
			    super.setCurseurSouris(0);
			    super.setNavigable(false);
			    super.setEtatInitial(0);
			    super.setPositionInitiale(62,52);
			    super.setTailleInitiale(20,20);
			    super.setValeurInitiale("");
			    super.setPlan(0);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(false);
			    super.setAltitude(4);
			    super.setAncrageInitial(0,1000,1000,1000,1000,0);
			    super.setTransparence(1);
			    super.setParamImage(2097158,0,true,100);
			    super.setSymetrie(0);
			    super.setZoneClicage(true);
			    super.setPCodeMultitouch(false);
			    super.setChargementEnTacheDeFond(false);
			    super.setOrientationExif(false);
			    super.setParamAnimation(1,1,false,300,true,false);
			    super.setAnimationInitiale(false);
			    super.setTauxParallaxe(0,0);
			    super.setPresenceLibelle(false);
			    super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,15369538,2.0,2.0,0,1),0,0,0,0);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Background behind the menu button, placed in both GR_BoutonMenu and GR_Header.
		 */
		class GWDBTN_FondMenu extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_BoutonMenu);
			    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_Header);
			    super.setQuid(3242787166448697495L);
			    super.setChecksum("1600094358");
			    super.setNom("BTN_FondMenu");
			    super.setType(30001);
			    super.setBulle("");
			    super.setLibelle("");
			    super.setMenuContextuelSysteme();
			    super.setNote("","");
			    super.setCurseurSouris(0);
			    super.setNavigable(false);
			    super.setEtatInitial(0);
			    super.setPositionInitiale(18,52);
			    super.setTailleInitiale(20,20);
			    super.setValeurInitiale("");
			    super.setPlan(0);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(true);
			    super.setAltitude(2);
			    super.setAncrageInitial(0,1000,1000,1000,1000,0);
			    super.setTransparence(1);
			    super.setParamImage(2097158,0,true,100);
			    super.setSymetrie(0);
			    super.setZoneClicage(true);
			    super.setPCodeMultitouch(false);
			    super.setChargementEnTacheDeFond(false);
			    super.setOrientationExif(false);
			    super.setParamAnimation(1,1,false,300,true,false);
			    super.setAnimationInitiale(false);
			    super.setTauxParallaxe(0,0);
			    super.setPresenceLibelle(false);
			    super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,15369538,2.0,2.0,0,1),0,0,0,0);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Menu button that toggles the account menu: it shrinks the menu to height 0 when it is
		 * open, or grows it from 0 otherwise, and records the state in gbMenuOuvert.
		 */
		class GWDBTN_MENU extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_BoutonMenu);
			    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_Header);
			    super.setQuid(3242787166448959639L);
			    super.setChecksum("1600356502");
			    super.setNom("BTN_MENU");
			    super.setType(30001);
			    super.setBulle("");
			    super.setLibelle("");
			    super.setMenuContextuelSysteme();
			    super.setNote("","");
			    super.setCurseurSouris(0);
			    super.setNavigable(false);
			    super.setEtatInitial(0);
			    super.setPositionInitiale(12,46);
			    super.setTailleInitiale(32,32);
			    super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_menu.svg");
			    super.setPlan(0);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(true);
			    super.setAltitude(3);
			    super.setAncrageInitial(0,1000,1000,1000,1000,0);
			    super.setTransparence(1);
			    super.setParamImage(2097158,0,true,100);
			    super.setSymetrie(0);
			    super.setZoneClicage(true);
			    super.setPCodeMultitouch(false);
			    super.setChargementEnTacheDeFond(false);
			    super.setOrientationExif(false);
			    super.setParamAnimation(1,1,false,300,true,false);
			    super.setAnimationInitiale(false);
			    super.setTauxParallaxe(0,0);
			    super.setPresenceLibelle(false);
			    super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.0,2.0,0,1),0,0,0,0);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void clicSurBoutonGauche()
			{
			    super.clicSurBoutonGauche();
			    
			    try
			    {
			        try
			        {
			            fr.pcsoft.wdjava.core.WDObjet vWD_nomMenu=new fr.pcsoft.wdjava.core.types.WDChaineU();
			            
			            //Menu différent si exploitant
			            GWDPiComete.getInstance();
			            // Same choice of menu control as init_Ancestor_1, so both act on the same
			            // menu.
			            if(GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0))
			            {
			                vWD_nomMenu.setValeur("CFI_MenuCompteExp");
			            }
			            else
			            {
			                vWD_nomMenu.setValeur("CFI_MenuCompte");
			            }
			            
			            //Fermeture du menu par la procédure FermeMenu de la fenêtre si elle existe
			        	if(fr.pcsoft.wdjava.api.WDAPIVM.chercheProcedure(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opPlus(".FermeMenu").getString()).isNotNull()){
			        		fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NOM).opPlus(".FermeMenu"),10);
			        	}
			
			
			            // A menu that exists and has a height above 0 counts as open; a missing or
			            // collapsed menu goes to the opening branch.
			            if(fr.pcsoft.wdjava.api.WDAPIDivers.champExiste(vWD_nomMenu.getString()).getBoolean()
			                    &&fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomMenu.getString(),4)
			                            .getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).opSup(0))
			            {
			                // Hides the menu's ZM_Menu before the closing animation starts.
			                fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomMenu.opPlus(".ZM_Menu").getString(),4)
			                        .setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
			            
			                
			                // Animates the height from that of DISP_FOND's element 2 down to 0.
			                fr.pcsoft.wdjava.api.WDAPIDivers.animationJoueSurProprieteChamp(vWD_nomMenu,"Hauteur",mWD_DISP_FOND.get(2).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).getInt(),0);
			
			                vWD_gbMenuOuvert.setValeur(false);
			            }
			            else
			            {
			            	if(fr.pcsoft.wdjava.api.WDAPIDivers.champExiste(vWD_nomMenu.getString()).getBoolean()){
				            	fr.pcsoft.wdjava.core.WDIndirection.get(vWD_nomMenu.opPlus(".ZM_Menu").getString(),4)
				                                .setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				                
			            		// Animates the height from 0 up to that of DISP_FOND's element 2,
			            		// after making ZM_Menu visible.
			            		fr.pcsoft.wdjava.api.WDAPIDivers.animationJoueSurProprieteChamp(vWD_nomMenu,"Hauteur",0,mWD_DISP_FOND.get(2).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR).getInt());
			            	}
			                // Recorded as open even when no menu control exists, since this line
			                // is outside the existence check.
			                vWD_gbMenuOuvert.setValeur(true);
			            }
			        }
			        catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			        {
			            e.executerProcedureWL("COL_Erreurs.CasException");
			        }
			    }
			    finally
			    {
			    }
			}
			public void activerEcoute()
			{
			    super.activerEcouteurClic();
			}
		}
		/**
		 * Notification bell, hidden at start; demandeMAJAffichage shows it except on the excluded
		 * windows.
		 */
		class GWDBTN_Notif extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_Header);
			    super.setQuid(3249941728365366514L);
			    super.setChecksum("-1593182214");
			    super.setNom("BTN_Notif");
			    super.setType(30001);
			    super.setBulle("");
			    super.setLibelle("");
			    super.setMenuContextuelSysteme();
			    super.setNote("","");
			    super.setCurseurSouris(0);
			    super.setNavigable(false);
			    super.setEtatInitial(0);
			    super.setPositionInitiale(56,46);
			    super.setTailleInitiale(32,32);
			    super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_notifications.svg");
			    super.setPlan(0);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(false);
			    super.setAltitude(5);
			    super.setAncrageInitial(0,1000,1000,1000,1000,0);
			    super.setTransparence(1);
			    super.setParamImage(2097158,0,true,100);
			    super.setSymetrie(0);
			    super.setZoneClicage(true);
			    super.setPCodeMultitouch(false);
			    super.setChargementEnTacheDeFond(false);
			    super.setOrientationExif(false);
			    super.setParamAnimation(1,1,false,300,true,false);
			    super.setAnimationInitiale(false);
			    super.setTauxParallaxe(0,0);
			    super.setPresenceLibelle(false);
			    super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.0,2.0,0,1),0,0,0,0);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void init()
			{
			    super.init();
			    
			    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			    try
			    {
			        try
			        {
			            //Le chemin standard doit renvoyer vers le spécifique
			            GWDPiComete.getInstance();
			            if(GWDPiComete.getInstance().vWD_gSociete.opSup(0))
			            {
			                fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR
			               ,fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR)
			                       ,(new fr.pcsoft.wdjava.core.types.WDChaineU("icons_header_32px"))
			                       ,(new fr.pcsoft.wdjava.core.types.WDChaineU("specifiques\\icons_header_32px"))));
			            }
			        }
			        catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			        {
			            e.executerProcedureWL("COL_Erreurs.CasException");
			        }
			    }
			    finally
			    {
			    }
			}
			public void clicSurBoutonGauche()
			{
			    super.clicSurBoutonGauche();
			    
			    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			    try
			    {
			        try
			        {
			            //Fermeture du menu s'il est ouvert
		            	if(vWD_gbMenuOuvert.getBoolean())
		            	{
		            		// Runs the menu button's processing 18, its toggle, which closes the
		            		// open menu before the notifications appear.
		            		fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_BTN_MENU,18);
		            	
		            	}
		            	//Ouverture de la fenetre des notifications...
		            	fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_notifications);

			        }
			        catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			        {
			            e.executerProcedureWL("COL_Erreurs.CasException");
			        }
			    }
			    finally
			    {
			    }
			}
			public void activerEcoute()
			{
			    super.activerEcouteurClic();
			}
		}
		/**
		 * Unread counter over the bell, hidden at start; demandeMAJAffichage sets its value and
		 * visibility.
		 */
		class GWDLIB_NbNotifs extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			public void initialiserObjet()
			{
			    super.initialiserObjet();
			    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
			    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_Header);
			    super.setQuid(3249941728365890802L);
			    super.setChecksum("-1592660206");
			    super.setNom("LIB_NbNotifs");
			    super.setType(3);
			    super.setBulle("");
			    super.setTypeSaisie(0);
			    super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			    super.setLibelle("99");
			    super.setNote("","");
			    super.setCurseurSouris(0);
			    super.setEtatInitial(0);
			    super.setPositionInitiale(70,46);
			    super.setTailleInitiale(18,18);
			    super.setPlan(0);
			    super.setCadrageHorizontal(1);
			    super.setCadrageVertical(1);
			    super.setTailleMin(0,0);
			    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			    super.setVisibleInitial(false);
			    super.setAltitude(6);
			    super.setAncrageInitial(0,1000,1000,1000,1000,0);
			    super.setEllipse(0);
			    super.setTauxParallaxe(0,0);
			    super.setPresenceLibelle(true);
			    super.setStyleLibelle(255,-1,creerPolice_GEN("Roboto",-8.0,1),3,0,8421504);
			    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),1,1,1,1);
			    super.setMiseABlancSiZero(true);
			    activerEcoute();
				super.terminerInitialisation();
			}
			public void init()
			{
			    super.init();
			    
			    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			    try
			    {
			        try
			        {
			            // Takes its text colour from the project's main colour gCouleurPrincipale.
			            fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR
			                    ,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
			        }
			        catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			        {
			            e.executerProcedureWL("COL_Erreurs.CasException");
			        }
			    }
			    finally
			    {
			    }
			}
			public void activerEcoute()
			{
			}
		}
	}
	/**
	 * Hidden label placed outside the visible area; only its caption carries information.
	 */
	class GWDLIB_Ref extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void initialiserObjet()
		{
		    super.initialiserObjet();
		    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
		    super.setQuid(3242787166449615014L);
		    super.setChecksum("1601009597");
		    super.setNom("LIB_Ref");
		    super.setType(3);
		    super.setBulle("");
		    super.setTypeSaisie(0);
		    super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		    super.setLibelle("Ne pas toucher a la hauteur des barres bleue et orange");
		    super.setNote("","");
		    super.setCurseurSouris(0);
		    super.setEtatInitial(0);
		    super.setPositionInitiale(691,-34);
		    super.setTailleInitiale(128,60);
		    super.setPlan(0);
		    super.setCadrageHorizontal(0);
		    super.setCadrageVertical(0);
		    super.setTailleMin(0,0);
		    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		    super.setVisibleInitial(false);
		    super.setAltitude(1);
		    super.setAncrageInitial(4,1000,1000,1000,1000,0);
		    super.setEllipse(0);
		    super.setTauxParallaxe(0,0);
		    super.setPresenceLibelle(true);
		    super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-14.0,0),3,0,8421504);
		    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
		    super.setMiseABlancSiZero(true);
		    activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Date label on plane 2 whose caption "Publié le JJ/MM/AAAA" is replaced by
	 * fWD_afficheUneActualite.
	 */
	class GWDLIB_titreDate extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		public void initialiserObjet()
		{
		    super.initialiserObjet();
		    super.setFenetre(GWDFFEN_actualites2.this.getWDFenetreThis());
		    super.setGroupe(GWDFFEN_actualites2.this.mWD_GR_Header);
		    super.setQuid(2877301289002851483L);
		    super.setChecksum("1119362106");
		    super.setNom("LIB_titreDate");
		    super.setType(3);
		    super.setBulle("");
		    super.setTypeSaisie(0);
		    super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
		    super.setLibelle("Publié le JJ/MM/AAAA");
		    super.setNote("","");
		    super.setCurseurSouris(0);
		    super.setEtatInitial(0);
		    super.setPositionInitiale(18,33);
		    super.setTailleInitiale(171,22);
		    super.setPlan(2);
		    super.setCadrageHorizontal(0);
		    super.setCadrageVertical(1);
		    super.setTailleMin(0,0);
		    super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		    super.setVisibleInitial(true);
		    super.setAltitude(7);
		    super.setAncrageInitial(0,1000,1000,1000,1000,0);
		    super.setEllipse(0);
		    super.setTauxParallaxe(0,0);
		    super.setPresenceLibelle(true);
		    super.setStyleLibelle(7237230,-1,creerPolice_GEN("Roboto",-10.0,0),3,0,8421504);
		    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
		    super.setMiseABlancSiZero(true);
		    activerEcoute();
			super.terminerInitialisation();
		}
		public void init()
		{
		    super.init();
		    
		    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		    try
		    {
		        try
		        {
		            //Couleur blanche pour le titre
		            GWDPiComete.getInstance();
		            // Same gSociete check as the two title labels, so all three header texts
		            // change colour together.
		            if(GWDPiComete.getInstance().vWD_gSociete.opSup(0))
		            {
		                fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR,16777215);
		            }
		        }
		        catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		        {
		            e.executerProcedureWL("COL_Erreurs.CasException");
		        }
		    }
		    finally
		    {
		    }
		}
		public void activerEcoute()
		{
		}
	}
}
