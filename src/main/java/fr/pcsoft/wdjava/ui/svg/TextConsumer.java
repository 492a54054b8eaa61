package fr.pcsoft.wdjava.ui.svg;

/**
 * Interface permettant d'obtenir la valeur d'un noeud texte
 */
interface TextConsumer
{
	void onValue( String pData );
}
