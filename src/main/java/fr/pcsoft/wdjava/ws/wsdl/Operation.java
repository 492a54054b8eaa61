/*
 * Models an abstract WSDL operation in a port type: its style, input, output and fault messages,
 * and a one-way flag. Naming helpers derive default request and response names from the style, and
 * PortType.findOperation uses them when a message name is empty. getParameters and getValue turn
 * the input message's parts and the output message's first part into descriptors, resolving
 * non-builtin elements through the context. Both cache their first result, so the messages and the
 * port type link should be in place before either is called.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.ws.wsdl.schema.BuiltinTypes;
import fr.pcsoft.wdjava.ws.wsdl.schema.DataType;
import fr.pcsoft.wdjava.ws.wsdl.schema.StructureType;
import fr.pcsoft.wdjava.ws.wsdl.schema.VoidType;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class Operation implements Component {
   private PortType portType = null;
   private String name = "";
   /**
    * Stays NONE until setStyle is called; with NONE the request and response names are the bare
    * operation name.
    */
   private OperationStyle style = OperationStyle.NONE;
   private OperationInput inputMessage = null;
   private OperationOutput outputMessage = null;
   private LinkedList<Fault> faults = null;
   private String parameterOrder = null;
   private boolean oneWay = false;
   /**
    * Filled by the first getParameters call; reset clears neither this cache nor value.
    */
   private Parameters parameters = null;
   /**
    * Cache for getValue: a builtin descriptor, a type found through the context, or
    * VoidType.INSTANCE.
    */
   private Object value = null;
   
   /**
    * Shared empty result used when there is no input message or it has no parts.
    */
   private static final Parameters noParameters = new Parameters( 0 ); 
   private static final String requestNameSuffix = decode( toChars( "" ) );
   private static final String solicitResponseSuffix = decode( toChars( "" ) );
   private static final String requestResponseSuffix = decode( toChars( "" ) );
   private static final String debugMessage = decode( toChars( "" ) );

   public Operation( String name ) {
      super();
      this.name = name == null ? "" : name;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public void reset() {
      portType = null;
      
      name = null;
      
      if ( inputMessage != null ) {
         inputMessage.reset();
         inputMessage = null;
      }

      if ( outputMessage != null ) {
         outputMessage.reset();
         outputMessage = null;
      }
      
      if ( faults != null ) {
         for ( Fault f : faults ) {
            f.reset();
         }
         faults.clear();
         faults = null;
      }
   }

   /**
    * @return retourne true si l'opération est à sens unique mais false sinon
    */
   public final boolean isOneWay() {
      return oneWay;
   }
   
   public final String getName() {
      return name;
   }
   
   /**
    * @param oneWay définit si il une opération à sens unique ou un échage de message en
    * réponse à une requète.
    */
   final void setOneWay( boolean oneWay ) {
      this.oneWay = oneWay;
   }

   public final PortType getPortType() {
      return portType;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public Context getContext() {
      return portType != null ? portType.getContext() : null;
   }
   
   /**
    * @return the style
    */
   public final OperationStyle getStyle() {
      return style;
   }

   /**
    * @param style the style to set
    */
   final void setStyle( OperationStyle style ) {
      this.style = style;
   }
   
   final String getRequestName() {
      // Example: for an operation named X in REQUEST_RESPONSE or SOLICIT_RESPONSE style, the
      // result is X followed by the request suffix; every other style returns X unchanged.
      switch( style ) {
         case REQUEST_RESPONSE :
         case SOLICIT_RESPONSE :
            return name + requestNameSuffix;
         default :
            return name;
      }
   }
   /**
    * @param portType the portType to set
    */
   final void setPortType( PortType portType ) {
      this.portType = portType;
   }
   
   /**
    * @return la description de message.
    */
   public final OperationInput getInputMessage() {
      return inputMessage;
   }
   
   final String getResponseName() {
      // The response suffix differs between request-response and solicit-response; the other
      // styles, including NONE, use the bare name.
      switch( style ) {
         case REQUEST_RESPONSE :
            return name + requestResponseSuffix;
         case SOLICIT_RESPONSE :
            return name + solicitResponseSuffix;
         default :
            return name;
      }
   }
   

   
   /**
    * @param inputMessage the inputMessage to set
    */
   final void setInputMessage( OperationInput inputMessage ) {
      this.inputMessage = inputMessage;
   }
   
   /**
    * @return la description de la réponse.
    */
   public final OperationOutput getOutputMessage() {
      return outputMessage;
   }


   /**
    * @param outputMessage the outputMessage to set
    */
   final void setOutputMessage( OperationOutput outputMessage ) {
      this.outputMessage = outputMessage;
   }

   /**
    * @param faults the faults to set
    */
   final void setFaults( Collection<Fault> faults ) {
      // Copies into a new list, and the LinkedList constructor rejects a null collection.
      this.faults = new LinkedList<Fault>( faults );
   }

   /**
    * @param parameterOrder the parameterOrder to set
    */
   final void setParameterOrder( String parameterOrder ) {
      this.parameterOrder = parameterOrder;
   }


   /**
    * @return the paramètres
    */
   public final Parameters getParameters() {
      // The empty noParameters result is cached too, so once an operation is seen with no
      // parameters it keeps that answer.
      if ( parameters != null ) {
         return parameters;
      }

      OperationInput message = getInputMessage();
      if ( message != null ) {
         Message m = message.getMessage();
         // A message with zero parts falls through to noParameters.
         if ( m != null && m.getPartCount() > 0 ) {
            parameters = new Parameters( m.getPartCount() );
            // index advances only when a slot is filled, so a skipped part shifts the later parts
            // down instead of leaving a gap.
            int index = 0;
            DataType param;
            String name;
            for( Iterator<MessagePart> iterator = m.getParts(); iterator.hasNext(); ) {
               MessagePart p = iterator.next();
               
               QualifiedName element = p.getElement();
               // Builtin elements use the part name and a descriptor looked up by the element's
               // local name.
               if ( BuiltinTypes.isBuiltin( element ) ) {
                  parameters.names[index] = p.getName(); 
                  parameters.types[index++] = BuiltinTypes.getDescriptor( element.getLocalName() );
               } else {
                  // Other elements are resolved through the context, which needs the port type
                  // link to reach a Definitions that has a context.
                  param = getContext().findType( element );
                  Assertions.assertNotNull( param,debugMessage );
                  if ( param == null ) {
                     // An unresolved type is left out of the parameters rather than failing the
                     // whole call.
                     continue;
                  }
                  if ( param instanceof StructureType ) {
                     // Pour une structure, on utilise le nom de la structure
                     name = param.getName();
                  } else {
                     // Sinon si ce n"est pas une structure c'est le nom du part qu'il faut utiliser.
                     name = p.getName();
                  }
                  parameters.names[index] = name; 
                  parameters.types[index++] = param.getDescriptor();
               }
            }
            
            return parameters;
         }
      }
      return parameters = noParameters;
   }

   
   /**
    * @return the value
    */
   public final Object getValue() {
      if ( value != null ) {
         return value;
      }

      OperationOutput message = getOutputMessage();
      if ( message != null ) {
         Message m = message.getMessage();
         if ( m != null ) {
            // Only the first output part becomes the return value; any further parts are ignored.
            MessagePart p = m.getPart( 0 );
            if ( p != null ) {
               QualifiedName element = p.getElement();
               
               if ( BuiltinTypes.isBuiltin( element ) ) {
                  value = BuiltinTypes.getDescriptor( element.getLocalName() );
               } else {
                  // Can be null when the type is not found; a null is not cached, so the lookup
                  // runs again on the next call and the method returns null.
                  value = getContext().findType( element );
                  Assertions.assertNotNull( value,debugMessage );
               }
               
               return value;
            }
         }
      }
      
      // No output message, or a message with no parts, means void, and that instance is cached
      // like any other value.
      return value = VoidType.INSTANCE;
   }

   /**
    * Décode une chaîne masquée.
    */
   private static String decode( char[] chars ) {
      int length = chars.length;
      for ( int index = 0; length > index; index++ ) {
         char ch = chars[index];
         int keyIndex = index % 5;
         // XORs each character with a key chosen by position modulo 5, then interns the string.
         chars[index] = (char) ( ch ^ ( keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 127 : 48 : 98 : 94 : 120 ) );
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
