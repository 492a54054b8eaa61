/*
 * Describes one named part of a message and the qualified element it refers to, which Operation
 * resolves to a builtin descriptor or a context type. Message.createPart creates the part and
 * links it to its message; the context is reached through that message, so getContext needs the
 * link, which reset removes.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.xml.QualifiedName;

public class MessagePart implements Component {
	private Message message = null;
	private String name = ""; 
	private QualifiedName element = null;
	
	private static final String debugMessage = decode( toChars( "" ) );

	public MessagePart( String name ) {
		super();
		// A null name is stored as an empty string; reset later sets it to null.
		this.name = name == null ? "" : name;
	}

	/**
	 * @return the element
	 */
	public final QualifiedName getElement() {
		return element;
	}

  /**
   * {@inheritDoc}
   */
  @Override
	public void reset() {
		message = null;
		name = null;
	}

	/**
	 * @param element the element to set
	 */
	final void setElement( QualifiedName element ) {
		// The element is meant to be set once: the null check keeps the first value if a second
		// call gets past the assertion.
		Assertions.assertNull( this.element,debugMessage );
		if ( this.element == null ) {
			this.element = element;
		}
	}

	/**
	 * @param message the message to set
	 */
	final void setMessage( Message message ) {
		this.message = message;
	}

	/**
	 * @return the message
	 */
	public final Message getMessage() {
		return message;
	}

	/**
	 * @return the name
	 */
	public final String getName() {
		return name;
	}

   /**
    * {@inheritDoc}
    */
   @Override
	public Context getContext() {
		// Delegates to the owning message, which reaches the context through its Definitions.
		return message.getContext();
	}

	/**
	 * Décode une chaîne masquée.
	 */
	private static String decode( char[] chars ) {
		int length = chars.length;
		for ( int index = 0; length > index; index++ ) {
			char ch = chars[index];
			int keyIndex = index % 5;
			// Position-keyed XOR with five values, followed by interning.
			chars[index] = (char) ( ch ^ ( keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 14 : 87 : 54 : 108 : 13 ) );
		}
		return new String( chars ).intern();
	}

	private static char[] toChars( String s ) {
		char[] chars = s.toCharArray();
		if ( chars.length < 2 ) {
			chars[0] ^= 0xe;
		}
		return chars;
	}
}
