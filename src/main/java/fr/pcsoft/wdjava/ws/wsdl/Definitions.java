/*
 * Root of a parsed WSDL model: holds the target namespace, the context, a single Types block, and
 * maps of messages, port types, bindings and services keyed by qualified name. Each create method
 * builds a node, links it back here with setDefinitions and registers it, so later find calls can
 * resolve references by name. The string-name variants qualify the name with the current target
 * namespace, so setTargetNamespace must be called before them. reset walks every map, resets each
 * node and drops all references.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.HashMap;
import java.util.Map;

public class Definitions implements Component {
	private Context context = null;
	/**
	 * Empty by default, and setTargetNamespace maps null to empty as well, so before reset the
	 * name-based create methods get a non-null namespace.
	 */
	private String targetNamespace = ""; 
	private Types types = null;
	/**
	 * Each map is created on first registration; the find methods return null while it is still
	 * null.
	 */
	private Map<QualifiedName,Message> messages = null;
	private Map<QualifiedName,PortType> portTypes = null;
	private Map<QualifiedName,Binding> bindings = null;
	private Map<QualifiedName,Service> services = null;
	
	private static final String[] debugMessages = new String[] {
    decode( toChars( "" ) ),
    decode( toChars( "" ) )
  };
	
	final Message createMessage( QualifiedName messageElement ) {
		Message msg = new Message( messageElement );
		msg.setDefinitions( this );
		
		registerMessage( msg );
		
		return msg;
	}
	
	final Message createMessage( String name ) {
		// A null name becomes the empty local name here; the other string-based create methods
		// pass the name through unchanged.
		return createMessage( new QualifiedName( targetNamespace,name == null ? "" : name ) ); 
	}
	
	final Message findMessage( QualifiedName msgElement ) {
		if ( messages == null ) {
			return null;
		}
		return messages.get( msgElement );
	}
	
	final PortType findPortType( QualifiedName element ) {
		if ( portTypes == null ) {
			return null;
		}
		return portTypes.get( element );
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Context getContext() {
		return context;
	}

	final PortType createPortType( QualifiedName qName ) {
		PortType portType = new PortType( qName );
		portType.setDefinitions( this );
		registerPortType( portType );
		return portType;
	}
	
	final PortType createPortType( String name ) {
		return createPortType( new QualifiedName( targetNamespace,name ) );
	}
	
	/**
	 * @return the types
	 */
	public final Types getTypes() {
		return types;
	}

	final Binding findBinding( QualifiedName element ) {
		if ( bindings == null ) {
			return null;
		}
		return bindings.get( element );
	}
	 

	final Binding createBinding( QualifiedName bindingElement ) {
		Binding binding = new Binding( bindingElement );
		binding.setDefinitions( this );
		
		registerBinding( binding );
		
		return binding;
	}
	
	final Binding createBinding( String name ) {
		return createBinding( new QualifiedName( targetNamespace,name ) );
	}

	final Service createService( String name ) {
		Service service = new Service( new QualifiedName( targetNamespace,name ) );
		service.setDefinitions( this );
		
		registerService( service );
		
		return service;
	}
	
	final Service findService( QualifiedName element ) {
		if ( services == null ) {
			return null;
		}
		return services.get( element );
	}
	

   @Override
	public void reset() {
   	// Each node is reset before its map is cleared, so children drop their links back to this
   	// Definitions and release their own children.
   	context = null;
   	
   	// After reset getTargetNamespace returns null, and the name-based create methods would qualify
   	// new names with null.
   	targetNamespace = null;
   	
   	if ( types != null ) {
   		types.reset();
   		types = null;
   	}
   	
   	if ( messages != null ) {
   		for ( Message m : messages.values() ) {
   			m.reset();
   		}
   		messages.clear();
   		messages = null;
   	}
   	
   	if ( portTypes != null ) {
   		for ( PortType pt : portTypes.values() ) {
   			pt.reset();
   		}
   		portTypes.clear();
   		portTypes = null;
   	}
   	if ( bindings != null ) {
   		for ( Binding b : bindings.values() ) {
   			b.reset();
   		}
   		bindings.clear();
   		bindings = null;
   	}
   	if ( services != null ) {
      for ( Service s : services.values() ) {
   			s.reset();
   		}
      services.clear();
      services = null;
   	}
	}

	/**
	 * @param targetNamespace the targetNamespace to set
	 */
	final void setTargetNamespace( String targetNamespace ) {
		this.targetNamespace = targetNamespace == null ? "" : targetNamespace;
	}

	/**
	 * @return the targetNamespace
	 */
	public String getTargetNamespace() {
		return targetNamespace;
	}
	
  /**
   * @param context the context to set
   */
  final void setContext( Context context ) {
    // Expected to run once; unlike setTypes, the assignment has no null check of its own.
    Assertions.assertNull( this.context,debugMessages[0] );
    this.context = context;
  }

  /**
   * @param types the types to set
   */
  private final void setTypes( Types types ) {
    Assertions.assertNull( this.types,debugMessages[1] );
    // The null check keeps the first Types object when a later call gets past the assertion.
    if ( this.types == null ) {
      this.types = types;
    }
  }
  
	/**
	 * Each call creates and links a new Types object, but setTypes stores only the first one.
	 */
	final Types createTypes() {
		Types t = new Types();
		t.setDefinitions( this );
		setTypes( t );
		return t;
	}

	/**
	 * HashMap.put replaces any binding already registered under the same element, and the replaced
	 * binding is not reset; the other register methods behave the same way.
	 */
	private final void registerBinding( Binding binding ) {
		if ( bindings == null ) {
			bindings = new HashMap<QualifiedName,Binding>();
		}
		bindings.put( binding.getElement(),binding );
	}
	

	private final void registerMessage( Message message ) {
		if ( messages == null ) {
			messages = new HashMap<QualifiedName,Message>();
		}
		messages.put( message.getElement(),message );
	}
	
	
	private final void registerPortType( PortType portType ) {
		if ( portTypes == null ) {
			portTypes = new HashMap<QualifiedName,PortType>();
		}
		portTypes.put( portType.getElement(),portType );
	}
	
	private final void registerService( Service service ) {
		if ( services == null ) {
			services = new HashMap<QualifiedName,Service>();
		}
		services.put( service.getElement(),service );
	}

	/**
	 * Décode une chaîne masquée.
	 */
	private static String decode( char[] chars ) {
		int length = chars.length;
		for ( int index = 0; length > index; index++ ) {
			char ch = chars[index];
			int keyIndex = index % 5;
			// XORs each character with one of five keys picked by position modulo 5, then interns
			// the result.
			chars[index] = (char) ( ch ^ ( keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 89 : 75 : 122 : 35 : 42 ) );
		}
		return new String( chars ).intern();
	}

	private static char[] toChars( String s ) {
		char[] chars = s.toCharArray();
		if ( chars.length < 2 ) {
			chars[0] ^= 0x59;
		}
		return chars;
	}

}
