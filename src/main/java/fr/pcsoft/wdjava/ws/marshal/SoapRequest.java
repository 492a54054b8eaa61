package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.net.HttpAuthUtils;
import fr.pcsoft.wdjava.ws.soap.marshal.ByteArrayMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.DateMarshal;
import fr.pcsoft.wdjava.ws.soap.marshal.TextMarshal;
import fr.pcsoft.wdjava.ws.wsdl.BindingOperation;
import fr.pcsoft.wdjava.ws.wsdl.SoapStyle;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2clone.HeaderProperty;
import org.ksoap2clone.serialization.SoapObject;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;

public class SoapRequest {
    final private static String[] keys = {decode(prepare("")),
            decode(prepare("")),
            decode(prepare("")),
            decode(prepare(""))};
    
    
    private static final DateMarshal dateMarshal = new DateMarshal();
    private static final ByteArrayMarshal byteArrayMarshal = new ByteArrayMarshal();
    private static final TextMarshal textMarshal       = new TextMarshal();

	private SoapSerializationEnvelope envelope;
	private String                    namespace;
	private String                    soapAction;
	
	
	private String userName = null;
	private String password = null;
	
    public SoapRequest(final BindingOperation binding, final String userName, final String password) {
        super();
        configure(binding);
        this.userName = userName;
        this.password = password;
    }
	
    /**
     * Permet de construire l'en-tête d'authentification HTTP
     * si un utilisateur ou un mot de passe est défini.
     * 
     * @return la liste des en-têtes, ou null si aucune authentification.
     */
	public final List<HeaderProperty> getHeaders() {
	    List<HeaderProperty> listeProp = null;
	    if (this.userName != null && !this.userName.equals("") ||
	        this.password != null && !this.password.equals("") ) {
	        listeProp = new ArrayList<HeaderProperty>(1);
	        listeProp.add(new HeaderProperty(keys[0], HttpAuthUtils.getBasicAuthorization(this.userName, this.password)));
	    }
	    return listeProp;
	}
    
    /**
     * Permet de préparer l'enveloppe SOAP de la requête.
     */
    private final void configure(BindingOperation binding) {
        if ( PlatformUtils.getPlatform() == Platform.ANDROID &&
               !PlatformUtils.isAndroidVersionAtLeast(AndroidVersion.FROYO) ) {
            WDErreurManager.raiseError(
                MessageFormatter.format(keys[1], new String[0]));
        }

        if ( PlatformUtils.getPlatform() != Platform.ANDROID &&
               !PlatformUtils.isPlatformVersionAtLeast(160) ) {
            WDErreurManager.raiseError(
                MessageFormatter.format(keys[3], new String[0]));
        }
        
        this.namespace  = binding.getOperation().getPortType().getDefinitions().getTargetNamespace();
        this.soapAction = binding.getSoapAction();
        if ( this.soapAction == null ) {
            this.soapAction = this.namespace+(this.namespace.endsWith("")?"":"") + binding.getName();
        }
        
        final int soapVer = ( binding.getBinding().getSoapVersion() == SoapVersion.VERSION_12 ?
                               120 :
                               110 );
        if ( binding.getStyle() == SoapStyle.DOCUMENT ) {
            this.envelope = new SoapBodyEnvelope(this, soapVer);
        }
        else {
            this.envelope = new SoapSerializationEnvelope(soapVer);
        }
        
        dateMarshal.register(this.envelope);
        byteArrayMarshal.register(this.envelope);
        textMarshal.register(this.envelope);

        // Prepare request  
        final SoapObject request = new SoapObject(this.namespace, binding.getName());
        this.envelope.setOutputSoapObject(request); 
        if ( binding.getContext().getAddress().indexOf(keys[2])>0 ) {
            this.envelope.dotNet = true;
        }
        this.envelope.implicitTypes = true;
    }
    
    /**
     * Permet de récupérer le SOAP Action de la requête.
     * 
     * @return le SOAP action de la requête.
     */
    public final String getSoapAction() {
        return soapAction;
    }
    
    /**
     * Permet de récupérer l'enveloppe SOAP utilisée.
     * 
     * @return L'enveloppe SOAP.
     * 
     * @see SoapSerializationEnvelope
     */
    public final SoapSerializationEnvelope getEnvelope() {
        return this.envelope;
    }

    /**
     * Permet de récupérer le corps du message SOAP.
     * @return le corps du message SOAP.
     */
    public final SoapObject getBody() {
        return (SoapObject)this.envelope.bodyOut;
    }

    /**
     * Permet de décoder une chaîne de caractères.
     *
     * @param aEcode le tableau de caractère de la chaîne à décoder.
     * @return la chaîne de caractères décodée.
     */
    private static String decode(char[] aEcode) {
        final int length = aEcode.length;
        for (int i = 0;length>i;i++) {
            switch (i%5) {
                case 0:  aEcode[i] = (char)(aEcode[i] ^ 98+19);break;
                case 1:  aEcode[i] = (char)(aEcode[i] ^ 36+0);break;
                case 2:  aEcode[i] = (char)(aEcode[i] ^ 74);break;
                case 3:  aEcode[i] = (char)(aEcode[i] ^ 108);break;
                default: aEcode[i] = (char)(aEcode[i] ^ 116);
            }
        }
        return (new String(aEcode)).intern();
    }
    
    /**
     * Permet de préparer la chaîne de caractères pour décodage
     *
     * @param aString la chaîne à encoder.
     * @return le tableau de caractères correspondant à la chaîne décodée.
     */
    private static char[] prepare(String aString) {
        final char[] keyCode = aString.toCharArray();
        if (keyCode.length<2) {
            keyCode[0]^=116;
        }
        return keyCode;
    }
}
