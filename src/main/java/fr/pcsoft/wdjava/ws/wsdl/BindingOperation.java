/*
 * Holds one operation of a binding: its SOAP action, an optional style override, the input, output
 * and fault bindings, and links to its binding and abstract operation. The context is reached
 * through the linked operation, and the effective style comes from the binding when none is set
 * here, so getStyle needs the binding link when no override exists. reset releases the owned
 * input, output and faults.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;

import java.util.Collection;
import java.util.LinkedList;

public class BindingOperation implements Component {
	private Operation operation = null; 
	private Binding binding = null; 
	private String name = "";
	private String soapAction = null;
	/**
	 * Null means no override, in which case getStyle returns the binding's style.
	 */
	private SoapStyle style = null;
	private BindingInput input = null; 
	private BindingOutput output = null; 
	private LinkedList<BindingFault> faults = null;
	
	private static final String[] styleMessages = new String[]{
    decode( toChars( "" ) ),
    decode( toChars( "" ) ),
    decode( toChars( "" ) )
  };
	
   final void setStyle( String style ) {
   	if ( style != null ) {
      	// A value equal to the third message constant, ignoring case, selects DOCUMENT; any other
      	// non-null value selects RPC, with an assertion checked against the first constant.
      	if ( style == null || !style.equalsIgnoreCase( styleMessages[2] ) ) {
   			Assertions.assertTrue(  style.equalsIgnoreCase( styleMessages[0] ),styleMessages[1] );
   			this.style = SoapStyle.RPC;
      	} else {
      		this.style = SoapStyle.DOCUMENT;
      	}
   	}
   }
   
   public BindingOperation( String name ) {
   	super();
   	// A null name is stored as the empty string, so getName returns non-null until reset.
   	this.name = name == null ? "" : name;
   }

	/**
	 * @return the binding
	 */
	public final Binding getBinding() {
		return binding;
	}

	
   /**
    * {@inheritDoc}
    */
   @Override
	public Context getContext() {
		// Null when no abstract operation has been linked yet.
		return operation != null ? operation.getContext() : null;
	}

   /**
    * {@inheritDoc}
    */
   @Override
	public void reset() {
		operation = null;

		// After reset getName returns null, not the empty string the constructor uses.
		name = null;
		
		if ( input != null ) {
			input.reset();
			input = null;
		}

		if ( output != null ) {
			output.reset();
			output = null;
		}
		if ( faults != null ) {
			for ( BindingFault f : faults ) {
				f.reset();
			}
			faults.clear();
			faults = null;
		}
		
	}

	/**
	 * @param binding the binding to set
	 */
	final void setBinding( Binding binding ) {
		this.binding = binding;
	}

	/**
	 * @param soapAction the soapAction to set
	 */
	final void setSoapAction( String soapAction ) {
		this.soapAction = soapAction;
	}

	/**
	 * @param faults the faults to set
	 */
	final void setFaults( Collection<BindingFault> faults ) {
		// Copies the collection into a new list, so later changes to the caller's collection do
		// not reach this operation; the LinkedList constructor rejects a null collection.
		this.faults = new LinkedList<BindingFault>( faults );
	}

	/**
	 * @return the input
	 */
	public final BindingInput getInput() {
		return input;
	}

	/**
	 * @return the operation
	 */
	public final Operation getOperation() {
		return operation;
	}

	/**
	 * @param operation the operation to set
	 */
	final void setOperation( Operation operation ) {
		this.operation = operation;
	}

	/**
	 * @return the style
	 */
	public SoapStyle getStyle() {
		// Example: with a binding in RPC style, an operation whose setStyle received the document
		// value returns DOCUMENT, while one without an override returns RPC.
		return style != null ? style : binding.getStyle();
	}

	/**
	 * @return the soapAction
	 */
	public final String getSoapAction() {
		return soapAction;
	}

	/**
	 * @param input the input to set
	 */
	final void setInput( BindingInput input ) {
		this.input = input;
	}

	/**
	 * @return the output
	 */
	public final BindingOutput getOutput() {
		return output;
	}

	/**
	 * @param output the output to set
	 */
	final void setOutput( BindingOutput output ) {
		this.output = output;
	}

	/**
	 * @return the name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Décode une chaîne masquée.
	 */
	private static String decode( char[] chars ) {
		int length = chars.length;
		for ( int index = 0; length > index; index++ ) {
			char ch = chars[index];
			int keyIndex = index % 5;
			// Same scheme as the other decoders: XOR with one of five position-selected keys, then
			// intern.
			chars[index] = (char) ( ch ^ ( keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 116 : 67 : 24 : 113 : 41 ) );
		}
		return new String( chars ).intern();
	}

	private static char[] toChars( String s ) {
		char[] chars = s.toCharArray();
		if ( chars.length < 2 ) {
			chars[0] ^= 0x74;
		}
		return chars;
	}

}
