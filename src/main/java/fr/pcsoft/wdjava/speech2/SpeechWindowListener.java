package fr.pcsoft.wdjava.speech2;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.application.WDProcedure;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.EcouteurFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Classe permettant de gérer les écouteurs sur les fenêtres pour la reconnaissance vocale
 */
class SpeechWindowListener 
		implements EcouteurFenetre
{
	/**
	 * Compteur permettant d'identifier les écouteurs créés
	 */
	private static int	m_nCompteurGlobal	= 1;
	
	/**
	 * L'identifiant de l'écouteur
	 */
	int		m_nIdListener	= 0;
	
	/**
	 * Le nom de la fenêtre associée à l'écouteur
	 */
	String	m_sNomFenetre	= "";
	
	/**
	 * Le début du texte à rechercher pour la déclenchement du callback
	 */
	String	m_sTexteDebut	= "";
	
	/**
	 * Le callback associé au reconnaissance vocale identifiée
	 */
	WDCallback	m_cbkProc		= null;

	/**
	 * Contructeur de la classe
	 * 
	 * @param p_fenetre Fenêtre associée à l'écouteur
	 * @param p_sTexteDebut La chaine de texte à reconnaitre
	 * @param p_procCallback Le proc-callback à appeler à la suite de la reconnaissance vocale
	 */
	SpeechWindowListener( WDFenetre p_fenetre , String p_sTexteDebut , WDProcedure p_procCallback )
	{
		// on définit un identifiant unique à l'écouteur
		m_nIdListener = m_nCompteurGlobal ++;
		
		// on récupère le nom de la fenêtre associée
		m_sNomFenetre = p_fenetre.getNom();
		
		// on récupère le texte recherché sous sa forme normalisée
		m_sTexteDebut = StringUtils.normalize( p_sTexteDebut , 68 , 0 );
		
		// on créé le callback associé
		m_cbkProc = WDCallback.create( p_procCallback , -1 , true );
		
		// ajout de l'écouteur sur la fenêtre en cours pour récupérer les événements fermeture de celle-çi
		p_fenetre.ajouterEcouteurActivite( this );
	}

	/**
	 * Méthode invoquée à la fermeture de la fenêtre
	 * 
	 * @param p_fenetre L'objet fenêtre en cours de fermeture
	 * 
	 * @see fr.pcsoft.wdjava.ui.champs.fenetre.EcouteurFenetre#onWindowClosed(fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow)
	 */
	@Override
	public void onWindowClosed(FenetreWindow p_fenetre)
	{
		// on supprime de la liste l'écouteur en cours
		if( SpeechRecognizer.m_lstListeners != null )
		{
			SpeechRecognizer.m_lstListeners.remove( this );
			release();
		}
		p_fenetre.supprimerEcouteurFenetre( this );
	}
	
	/**
	 * Libération de tous les objets dynamiques
	 */
	public void release()
	{
		m_sNomFenetre = null;
		m_sTexteDebut = null;
		if( m_cbkProc != null )
		{
			m_cbkProc.release();
			m_cbkProc = null;
		}
	}
	
	/**
	 * Pas géré !
	 * 
	 * @param p_fenetre La fenêtre activée
	 * 
	 * @see fr.pcsoft.wdjava.ui.champs.fenetre.EcouteurFenetre#onWindowActivated(fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow)
	 */
	@Override
	public void onWindowActivated(FenetreWindow p_fenetre)
	{
	}

	/**
	 * Pas géré !
	 * 
	 * @param p_fenetre La fenêtre désactivée
	 * 
	 * @see fr.pcsoft.wdjava.ui.champs.fenetre.EcouteurFenetre#onWindowDeactivated(fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow)
	 */
	@Override
	public void onWindowDeactivated(FenetreWindow p_fenetre)
	{
	}

}
