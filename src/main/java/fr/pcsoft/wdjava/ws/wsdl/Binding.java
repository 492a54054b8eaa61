/*
 * Models a WSDL binding: it points to a port type, holds a SOAP version and a default style, and
 * owns the binding operations it creates. createOperation builds each BindingOperation, links it
 * back to this binding and appends it, so operations keep their creation order. reset clears the
 * inherited links, resets each operation and drops the port type reference.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.ws.marshal.SoapVersion;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Iterator;
import java.util.LinkedList;

public class Binding extends WsdlNode {
	private PortType portType = null;
	private boolean enabled = false;
	private SoapVersion soapVersion = SoapVersion.VERSION_11;
	/**
	 * Default style used when setStyle is never called or receives null; BindingOperation.getStyle
	 * falls back to it when an operation has no style of its own.
	 */
	private SoapStyle style = SoapStyle.RPC; 
	/**
	 * Created lazily by addOperation, so it stays null until the first operation is added and
	 * becomes null again after reset.
	 */
	private LinkedList<BindingOperation> operations = null;

	public static final String documentStyle = decode( toChars( "" ) );
	public static final String rpcStyle = decode( toChars( "" ) );
	private static final String debugMessage = decode( toChars( "" ) );
	
	final void setEnabled( boolean enabled ) {
		this.enabled = enabled;
	}

	@Override
	public void reset() {
		// Clears the definitions link and element first, then resets each owned operation before
		// the list is dropped, so operations release their own children too.
		super.reset();
		portType = null;

		if ( operations != null ) {
			for ( BindingOperation op : operations ) {
				op.reset();
			}
			operations.clear();
			operations = null;
		}
	}

	public Binding( QualifiedName bindingElem ) {
		super( bindingElem );
	}

	public final PortType getPortType() {
		return portType;
	}

	public SoapStyle getStyle() {
		return style;
	}

	final void setStyle( String style ) {
		// A null style leaves the current style unchanged; any other value that is not the
		// document constant, compared ignoring case, becomes RPC, and the assertion reports values
		// that also differ from the RPC constant.
		if ( style != null ) {
			if ( style.equalsIgnoreCase( documentStyle ) ) {
				this.style = SoapStyle.DOCUMENT;
			} else {
				Assertions.assertTrue( style.equalsIgnoreCase( rpcStyle ),debugMessage );
				this.style = SoapStyle.RPC;
			}
		}
	}

	/**
	 * @param soapVersion the soapVersion to set
	 */
	final void setSoapVersion( SoapVersion soapVersion ) {
		this.soapVersion = soapVersion;
	}

	/**
	 * @return the soapVersion
	 */
	public final SoapVersion getSoapVersion() {
		return soapVersion;
	}

	final BindingOperation createOperation( String name ) {
		BindingOperation bo = new BindingOperation( name );
		bo.setBinding( this );
		addOperation( bo );
		
		return bo;
	}
	
	private final void addOperation( BindingOperation operation ) {
		if ( operations == null ) {
			operations = new LinkedList<BindingOperation>();
		}
		operations.add( operation );
	}
	
	final void setPortType( PortType portType ) {
		this.portType = portType;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final Iterator<BindingOperation> getOperations() {
		// Returns null rather than an empty iterator when no operation was created or after reset,
		// so callers must check for null.
		return operations != null ? operations.iterator() : null;
	}

	/**
	 * Décode une chaîne masquée.
	 */
	private static String decode( char[] chars ) {
		int length = chars.length;
		for ( int index = 0; length > index; index++ ) {
			char ch = chars[index];
			int keyIndex = index % 5;
			// Each character is XORed with one of five key values chosen by its position modulo 5,
			// and the result is interned.
			chars[index] = (char) ( ch ^ ( keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 127 : 109 : 4 : 22 : 44 ) );
		}
		return new String( chars ).intern();
	}

	private static char[] toChars( String s ) {
		char[] chars = s.toCharArray();
		if ( chars.length < 2 ) {
			chars[0] ^= 0x7f;
		}
		return chars;
	}

}
