package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.print.PrintingException;

/**
 * Exception du module des impressions.
 */
public class PrintException extends PrintingException {
    /** 
     * @param iMessage Message d'erreur d&eacute;crivant l'exception.
     */
    public PrintException( String iMessage ) {
        super( iMessage );
    }

    /** 
     * @param iMessage Message d'erreur d&eacute;crivant l'exception.
     * @param iExtraInfo Informations suppl&eacute;mentaires.
     */
    public PrintException( String iMessage , String iExtraInfo ) {
        super( iMessage, iExtraInfo );
    }
}
