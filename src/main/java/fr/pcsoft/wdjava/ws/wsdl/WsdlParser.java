/*
 * Turns a WSDL document at a location into a Context. It loads the XML, checks the root, then
 * sends each recognised child of the root (types, message, portType, binding, service, import) to
 * a reader that fills the Context's Definitions. Messages, port types and bindings are first
 * looked up through the Context; a reference met before its declaration creates a placeholder, and
 * a flag on it changes when the declaration arrives, so section order in the document does not
 * matter. Schemas are recorded in a static map keyed by document location, so an external schema
 * already in the map is not read again. Complex types are queued on the instance and resolved only
 * once the whole document has been read.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.file.PathUtils;
import fr.pcsoft.wdjava.ws.WsException;
import fr.pcsoft.wdjava.ws.marshal.SoapVersion;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexType;
import fr.pcsoft.wdjava.ws.wsdl.schema.ContentModel;
import fr.pcsoft.wdjava.ws.wsdl.schema.ParticleContainer;
import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.xml.QualifiedName;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Le parser chargé de transformer le contenu d'un WSDL en objets manipulables 
 * par WinDev.
 */
public class WsdlParser
{
   /**
    * Local names and attribute names used by every reader; each one is built once, at class
    * loading, through decodeChars, and the tag names are combined with namespace constants into
    * the QualifiedName keys below.
    */
   private static final String inputTag = decodeChars(toCharBuffer(""));

   private static final String importTag = decodeChars(toCharBuffer(""));

   private static final String elementTag = decodeChars(toCharBuffer(""));

   private static final String bindingTag = decodeChars(toCharBuffer(""));

   private static final String serviceTag = decodeChars(toCharBuffer(""));

   /**
    * Besides building the SOAP 1.2 keys, readBindingGroup compares a binding child's namespace
    * with this value, ignoring case, to choose SOAP 1.2 over 1.1.
    */
   private static final String soap12Namespace = decodeChars(toCharBuffer(""));

   /**
    * Public, like useAttr, soapActionAttr and the occurrence attributes, so other classes can read
    * the same attribute names.
    */
   public static final String styleAttr = decodeChars(toCharBuffer(""));

   private static final String portTag = decodeChars(toCharBuffer(""));

   public static final String useAttr = decodeChars(toCharBuffer(""));

   private static final String nillableAttr = decodeChars(toCharBuffer(""));

   private static final String parameterOrderAttr = decodeChars(toCharBuffer(""));

   private static final String soap11Namespace = decodeChars(toCharBuffer(""));

   private static final String partsAttr = decodeChars(toCharBuffer(""));

   private static final String baseAttr = decodeChars(toCharBuffer(""));

   private static final String typesTag = decodeChars(toCharBuffer(""));

   private static final String partTag = decodeChars(toCharBuffer(""));

   private static final String wsdlNamespace = decodeChars(toCharBuffer(""));

   private static final String arrayTag = decodeChars(toCharBuffer(""));

   private static final String outputTag = decodeChars(toCharBuffer(""));

   private static final String locationAttr = decodeChars(toCharBuffer(""));

   private static final String messageTag = decodeChars(toCharBuffer(""));

   public static final String elementFormDefaultAttr = decodeChars(toCharBuffer(""));

   private static final String restrictionTag = decodeChars(toCharBuffer(""));

   private static final String soapEncodingNamespace = decodeChars(toCharBuffer(""));

   private static final String bodyTag = decodeChars(toCharBuffer(""));

   public static final String soapActionAttr = decodeChars(toCharBuffer(""));

   private static final String faultTag = decodeChars(toCharBuffer(""));

   private static final String encodingStyleAttr = decodeChars(toCharBuffer(""));

   private static final String complexTypeTag = decodeChars(toCharBuffer(""));

   private static final String schemaTag = decodeChars(toCharBuffer(""));

   private static final String addressTag = decodeChars(toCharBuffer(""));

   private static final String operationTag = decodeChars(toCharBuffer(""));

   private static final String nameAttr = decodeChars(toCharBuffer(""));

   private static final String targetNamespaceAttr = decodeChars(toCharBuffer(""));

   public static final String maxOccursAttr = decodeChars(toCharBuffer(""));

   private static final String definitionsTag = decodeChars(toCharBuffer(""));

   public static final String minOccursAttr = decodeChars(toCharBuffer(""));

   private static final String headerTag = decodeChars(toCharBuffer(""));

   private static final String headerFaultTag = decodeChars(toCharBuffer(""));

   private static final String attributeTag = decodeChars(toCharBuffer(""));

   private static final String portTypeTag = decodeChars(toCharBuffer(""));

   private static final String includeTag = decodeChars(toCharBuffer(""));

   private static final String arrayTypeAttr = decodeChars(toCharBuffer(""));

   private static final String choiceTag = decodeChars(toCharBuffer(""));

   private static final String schemaLocationAttr = decodeChars(toCharBuffer(""));

   private static final String namespaceAttr = decodeChars(toCharBuffer(""));

   private static final String simpleTypeTag = decodeChars(toCharBuffer(""));

   /**
    * readElement maps a maxOccurs or minOccurs equal to this value to -1 instead of parsing it as
    * a number.
    */
   public static final String unboundedValue = decodeChars(toCharBuffer(""));

   private static final String sequenceTag = decodeChars(toCharBuffer(""));

   private static final String attributeGroupTag = decodeChars(toCharBuffer(""));

   public static final String typeAttr = decodeChars(toCharBuffer(""));

   private static final String complexContentTag = decodeChars(toCharBuffer(""));

   private static final String extensionTag = decodeChars(toCharBuffer(""));

   private static final String redefineTag = decodeChars(toCharBuffer(""));

   /**
    * Constante interne utilisée pour construire les messages d'erreurs.<br>
    */
   private final static String[] messages = {
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")),
         decodeChars(toCharBuffer("")) };

   /**
    * Keys pairing the WSDL namespace with a local name; readers compare them with XmlUtils.getName
    * of each child element to choose a branch, so an element with the right local name in another
    * namespace is ignored.
    */
   private final static QualifiedName definitionsKey = new QualifiedName(wsdlNamespace,definitionsTag);

   private final static QualifiedName typesKey = new QualifiedName(wsdlNamespace,typesTag);

   private final static QualifiedName messageKey = new QualifiedName(wsdlNamespace,messageTag);

   private final static QualifiedName portTypeKey = new QualifiedName(wsdlNamespace,portTypeTag);

   private final static QualifiedName bindingKey = new QualifiedName(wsdlNamespace,bindingTag);

   private final static QualifiedName serviceKey = new QualifiedName(wsdlNamespace,serviceTag);

   private final static QualifiedName importKey = new QualifiedName(wsdlNamespace,importTag);

   private final static QualifiedName partKey = new QualifiedName(wsdlNamespace,partTag);

   private final static QualifiedName operationKey = new QualifiedName(wsdlNamespace,operationTag);

   private final static QualifiedName inputKey = new QualifiedName(wsdlNamespace,inputTag);

   private final static QualifiedName outputKey = new QualifiedName(wsdlNamespace,outputTag);

   private final static QualifiedName faultKey = new QualifiedName(wsdlNamespace,faultTag);

   private final static QualifiedName portKey = new QualifiedName(wsdlNamespace,portTag);

   /**
    * isSchemaNode accepts a schema root or child matching any of these three keys, which differ
    * only by namespace.
    */
   private static final QualifiedName schemaKey = new QualifiedName(decodeChars(toCharBuffer("")),schemaTag);

   private static final QualifiedName schemaKeyAlt = new QualifiedName(decodeChars(toCharBuffer("")),schemaTag);

   private static final QualifiedName schemaKeyOther = new QualifiedName(decodeChars(toCharBuffer("")),schemaTag);

   /**
    * Public keys not read by this class; they expose the same qualified names to other classes.
    */
   public static final QualifiedName wsdlArrayTypeKey = new QualifiedName(wsdlNamespace,arrayTypeAttr);

   /**
    * Each SOAP 1.1 key has a 1.2 twin, and every check that uses one also tests the other, so both
    * binding versions follow the same paths.
    */
   private static final QualifiedName soap11BindingKey = new QualifiedName(soap11Namespace,bindingTag);

   private static final QualifiedName soap12BindingKey = new QualifiedName(soap12Namespace,bindingTag);

   private static final QualifiedName soap11OperationKey = new QualifiedName(soap11Namespace,operationTag);

   private static final QualifiedName soap12OperationKey = new QualifiedName(soap12Namespace,operationTag);

   private static final QualifiedName soap11HeaderKey = new QualifiedName(soap11Namespace,headerTag);

   private static final QualifiedName soap12HeaderKey = new QualifiedName(soap12Namespace,headerTag);

   private static final QualifiedName soap11BodyKey = new QualifiedName(soap11Namespace,bodyTag);

   private static final QualifiedName soap12BodyKey = new QualifiedName(soap12Namespace,bodyTag);

   public static final QualifiedName soapEncArrayKey = new QualifiedName(soapEncodingNamespace,arrayTag);

   public static final QualifiedName soapEncArrayTypeKey = new QualifiedName(soapEncodingNamespace,arrayTypeAttr);

   /**
    * Schémas déjà chargés, indexés par l'emplacement du document qui les a déclarés.
    */
   private static Map<String,Schema> endpointsByName = new HashMap<String,Schema>();

   /**
    * Gestionnaire des fonctions de callback qui ne peuvent être exécutées lors de l'analyse du WSDL.<br>
    * Elles sont stockées pour être exécutées uniquement à la fin de l'analyse.
    */
   private LinkedList<PendingCallback> pendingCallbacks = null;

   /**
    * Builds a map from each attribute's name to its value read as a qualified name, using the
    * schema's target namespace as the default namespace and the attribute's own namespace URI;
    * returns null when the element gives no attribute map.
    */
   protected static final Map<QualifiedName, QualifiedName>  readAttributes(Element n, Schema i)
   {
      final NamedNodeMap list = n.getAttributes();
      if (list!=null)
      {
         final int length = list.getLength();
         // Sized to the attribute count; two attributes with the same qualified name would leave
         // only the later one in the map.
         final Map<QualifiedName,QualifiedName> map=new HashMap<QualifiedName, QualifiedName>(length);
         
         for (int index=0;index<length;index++)
         {
            final Node item = list.item(index);
            // Every attribute is copied, including ones such as name or type that callers have
            // already read separately.
            map.put(XmlUtils.getName(item),XmlUtils.getQualifiedAttribute(n,item.getLocalName(),i.getTargetNamespace(),item.getNamespaceURI()));
         }
         
         return map;
      }
      return null;
   }

   /**
    * Reads one operation of a binding: collects its input, output and faults through readParts,
    * takes the soapAction and style from a SOAP operation child, then links the result to the
    * matching operation of the binding's port type.
    */
   private final void readBindingOperation(Binding b, Element n) throws WsException
   {
      final String opName = XmlUtils.getAttribute(nameAttr,null,n);
      final BindingOperation op = b.createOperation(opName);
      
      BindingInput i=null;
      BindingOutput o=null;
      LinkedList<BindingFault> l=null;
      
      Element x=XmlUtils.firstChild(n,Element.class);
      QualifiedName childName;
      while (x!=null)
      {
         childName=XmlUtils.getName(x);
         if (inputKey.equals(childName))
         {
            // Only one input per operation is expected; a second one is reported through
            // Assertions.assertNull with messages[5].
            Assertions.assertNull(i,messages[5]);
            i = readParts(op,x,BindingInput.class);
         }
         else
         if (outputKey.equals(childName))
         {
            Assertions.assertNull(o,messages[6]);
            o = readParts(op,x,BindingOutput.class);
         }
         else
         if (faultKey.equals(childName))
         {
            // The fault list is created only when a first fault appears, so an operation without
            // faults never gets setFaults.
            if (l==null)
               l=new LinkedList<BindingFault>();
            l.add(readParts(op,x,BindingFault.class));
         }
         else
         if (soap11OperationKey.equals(childName) || soap12OperationKey.equals(childName))
         {
            // A SOAP 1.1 or 1.2 operation child supplies both values; if several appear, the later
            // ones overwrite the earlier ones.
            op.setSoapAction(XmlUtils.getAttribute(soapActionAttr,null,x));
            op.setStyle(XmlUtils.getAttribute(styleAttr,null,x));
         }
         x=XmlUtils.nextSibling(x,Element.class);
      }
      
      // Input and output are set even when null, which marks a binding operation with no input or
      // no output.
      op.setInput(i);
      op.setOutput(o);
      if (l!=null && l.size()>0)
         op.setFaults(l);
      
      final PortType t = b.getPortType();
      if (t!=null)
      {
         // The port type operation is looked up by name plus the input and output names; for
         // example input "" and output "R" with no direct match retries with (opName, null,
         // output), because the empty name cannot identify the operation.
         Operation top=t.findOperation(opName,i,o);
         if (top==null)
         {
            // les messages sans nom ne servent pas à identifier l'opération
            if (i!=null && i.getName().equals("") && o!=null && o.getName().equals(""))
               top=t.findOperation(opName,null,null);
            else
            if (i!=null && i.getName().equals(""))
               top=t.findOperation(opName,null,o);
            else
            if (o!=null && o.getName().equals(""))
               top=t.findOperation(opName,i,null);
         }
         // When no match exists the operation is created in the port type with messages that carry
         // only the binding's input and output names, and the port type receives
         // setComplete(true), the same call made for port types created from a reference.
         if (top==null)
         {
            top=t.createOperation(opName);
            top.setInputMessage(i!=null?new OperationInput(i.getName()):null);
            top.setOutputMessage(o!=null?new OperationOutput(o.getName()):null);
            t.setComplete(true);
         }
         op.setOperation(top);
      }
   }

   /**
    * Reads one portType operation; the style comes from the order of input and output children:
    * input then output gives ONE_WAY then REQUEST_RESPONSE, output then input gives NOTIFICATION
    * then SOLICIT_RESPONSE, a lone input stays ONE_WAY, a lone output stays NOTIFICATION, and
    * neither leaves NONE.
    */
   private final void readOperationDef(PortType p, Element n) throws WsException
   {
      OperationInput i=null;
      OperationOutput o=null;
      LinkedList<Fault> fl=null;
      
      OperationStyle s=OperationStyle.NONE;
      Element x=XmlUtils.firstChild(n,Element.class);
      QualifiedName childName;
      while (x!=null)
      {
         childName=XmlUtils.getName(x);
         if (inputKey.equals(childName))
         {
            Assertions.assertNull(i,messages[5]);
            // instantiateNode resolves the message attribute, creating a placeholder message if it
            // is not yet declared.
            i = instantiateNode(p.getDefinitions(),x,OperationInput.class);
            if (s==OperationStyle.NOTIFICATION)
               s=OperationStyle.SOLICIT_RESPONSE;
            else
               s=OperationStyle.ONE_WAY;
         }
         else
         if (outputKey.equals(childName))
         {
            Assertions.assertNull(o,messages[6]);
            o = instantiateNode(p.getDefinitions(),x,OperationOutput.class);
            if (s==OperationStyle.ONE_WAY)
               s=OperationStyle.REQUEST_RESPONSE;
            else
               s=OperationStyle.NOTIFICATION;
         }
         else
         if (faultKey.equals(childName))
         {
            if (fl==null)
               fl=new LinkedList<Fault>();
            fl.add(instantiateNode(p.getDefinitions(),x,Fault.class));
         }
         x=XmlUtils.nextSibling(x,Element.class);
      }
      
      // The name is read after the children because the lookup needs the input and output just
      // built to tell overloaded operations apart.
      final String opname=XmlUtils.getAttribute(nameAttr,null,n);
      Operation op=null;
      if (opname !=null )
      {
         // An operation already created by readBindingOperation is reused and gets
         // setOneWay(false); an unnamed operation is always created new under the empty name.
         op = p.findOperation(opname,i,o);
         if (op == null)
            op = p.createOperation(opname);
         else
            op.setOneWay(false);
      }
      else
         op=p.createOperation("");
      
      op.setStyle(s);
      // The parameter order is stored as the raw attribute text, or null when absent.
      op.setParameterOrder(XmlUtils.getAttribute(parameterOrderAttr,null,n));
      op.setInputMessage(i);
      op.setOutputMessage(o);
      if (fl!=null && fl.size()>0)
         op.setFaults(fl);
   }

   /**
    * Reads an element declaration into the schema; b goes straight to createElement, and callers
    * pass true for top-level elements from readSchema and false for elements inside sequences or
    * choices from readParticles.
    */
   private final fr.pcsoft.wdjava.ws.wsdl.schema.Element readElement(Schema s, Element n, boolean b) throws WsException
   {
      final boolean anonymous=false;
      final String name = XmlUtils.getAttribute(nameAttr,null,n);
      final fr.pcsoft.wdjava.ws.wsdl.schema.Element  e = s.createElement(name,b);
      
      // The type attribute is resolved with the element's own namespace URI as the default
      // namespace; null when the attribute is missing, which leads to the inline type search
      // below.
      e.setType(XmlUtils.getQualifiedAttribute(n,typeAttr,n.getNamespaceURI(),null));
      String sv = XmlUtils.getAttribute(nillableAttr,null,n);
      // Nillable is true only when the attribute equals messages[0] ignoring case; an absent
      // attribute gives false through the constant above.
      e.setNillable(sv!=null?sv.equalsIgnoreCase(messages[0]):anonymous);
      
      sv=XmlUtils.getAttribute(maxOccursAttr,null,n);
      // An absent maxOccurs gives 1, the unbounded value gives -1, and any other text goes through
      // Base64Codec.parseInt.
      e.setMaxOccurs(sv!=null ? (sv.equals(unboundedValue)?-1:Base64Codec.parseInt(sv)):1);
      sv=XmlUtils.getAttribute(minOccursAttr,null,n);
      // minOccurs follows the same rules, so it can also become -1 when written with the unbounded
      // value.
      e.setMinOccurs(sv!=null ? (sv.equals(unboundedValue)?-1:Base64Codec.parseInt(sv)):1);
      
      // sans type référencé : le type est déclaré en ligne
      if (e.getType()==null)
      {
         // Only complexType and simpleType children in the same namespace as the element count;
         // the first one found becomes the inline type and the loop stops, so any later one is not
         // read.
         final QualifiedName complexType=new QualifiedName(n.getNamespaceURI(),complexTypeTag);
         final QualifiedName simpleType=new QualifiedName(n.getNamespaceURI(),simpleTypeTag);
         Element c=XmlUtils.firstChild(n,Element.class);
         while (c!=null)
         {
            final QualifiedName childName=XmlUtils.getName(c);
            fr.pcsoft.wdjava.ws.wsdl.schema.XsdType ct=null;
            if (childName.equals(complexType))
               ct = readComplexType(s, c, true);
            else
            if (childName.equals(simpleType))
               ct = readSimpleType(s,c,true);
            
            if (ct!=null)
            {
               e.setInlineType(ct);
               break;
            }
            
            c=XmlUtils.nextSibling(c,Element.class);
         }
      }
      
      // All attributes of the declaration are stored on the element as well, whatever was parsed
      // from them above.
      e.addAttributes(readAttributes(n,s));
      
      return e;
   }

   /**
    * Reads a schema into the Schema kept for filePath, recording it in endpointsByName before
    * walking its children so that an import, include or redefine pointing back to the same
    * location is not read again.
    */
   private final void readSchema(Types t, Element n, String filePath) throws WsException
   {
      final Schema s = t.getSchema(filePath);
      final String ns = XmlUtils.getAttribute(targetNamespaceAttr,null,n);
      s.setTargetNamespace(ns);
      final String elementFormDefault=XmlUtils.getAttribute(elementFormDefaultAttr,null,n);
      s.setElementFormDefault(elementFormDefault);
      // Written before the children are read; removing this early write would let two schemas that
      // import each other recurse without end.
      endpointsByName.put(filePath,s);
           
      final QualifiedName importName=new QualifiedName(n.getNamespaceURI(),importTag);
      final QualifiedName include=new QualifiedName(n.getNamespaceURI(),includeTag);
      final QualifiedName redefine=new QualifiedName(n.getNamespaceURI(),redefineTag);
      final QualifiedName complexType=new QualifiedName(n.getNamespaceURI(),complexTypeTag);
      final QualifiedName simpleType=new QualifiedName(n.getNamespaceURI(),simpleTypeTag);
      final QualifiedName element=new QualifiedName(n.getNamespaceURI(),elementTag);
            
      QualifiedName childName;
      Element c=XmlUtils.firstChild(n,Element.class);
      while (c!=null)
      {
         childName=XmlUtils.getName(c);
         // Import, include and redefine are handled alike: only schemaLocation is used, and a
         // child without it is skipped.
         if (childName.equals(importName) || childName.equals(include) || childName.equals(redefine))
         {
            String location=XmlUtils.getAttribute(schemaLocationAttr,null,c);
            // emplacement sans séparateur : préfixé par le chemin du document courant
            if (location!=null && location.indexOf('/')==-1 && location.indexOf('\\')==-1)
               location=PathUtils.extractPart(t.getContext().getLocation(),3)+location;
            // A location containing neither '/' nor '\' has been prefixed with
            // PathUtils.extractPart(context location, 3), so "types.xsd" is resolved next to the
            // WSDL while "sub/types.xsd" is used as written; the map check uses that final string.
            if (location!=null && endpointsByName.get(location)==null)
            {
               // The referenced document goes into a new Types from createTypes, not into t, and
               // is read only if its root is a schema element; any other root is ignored.
               final Document document=parseDocument(location);
               if (isSchemaNode(document.getDocumentElement()))
                  readSchema(t.getContext().getDefinitions().createTypes(), document.getDocumentElement(), location);
            }
         }
         else
         if (childName.equals(complexType))
            readComplexType(s,c,false);
         else
         if (childName.equals(simpleType))
            readSimpleType(s,c,false);
         else
         if (childName.equals(element))
            readElement(s,c,true);
         
         c=XmlUtils.nextSibling(c,Element.class);
      }
   }

   /**
    * Creates a message reference of class c through its no-argument constructor, names it from the
    * name attribute and links it to the message named by the message attribute; a failed
    * construction is reported with messages[7] and gives null.
    */
   private final <T extends MessageRef> T instantiateNode(Definitions d, Element n, Class<T> c) throws WsException
   {
      final String typeName=XmlUtils.getAttribute(nameAttr,null,n);
      T me=null;
      try
      {
         me=c.newInstance();
      } 
      catch (Exception e)
      {
         Assertions.fail(messages[7],e);
         return null;
      }
      me.setName(typeName);
      
      final QualifiedName type=XmlUtils.getQualifiedAttribute(n,messageTag,null,null);
      if (type!=null)
      {
         // A message not yet declared is created as a placeholder with setMultipart(true);
         // readPorts calls setMultipart(false) when the declaration itself is read.
         Message maybe=d.getContext().findMessage(type);
         if (maybe==null)
         {
            maybe=d.createMessage(type);
            maybe.setMultipart(true);
         }
         me.setMessage(maybe);
      }
      return me;
   }

   /**
    * Reads one portType: reuses a port type already created from a binding reference, calling
    * setComplete(false) on it, or creates one, then reads only its operation children.
    */
   private final void readPortTypeGroup(Definitions d, Element n) throws WsException
   {
      Element s;
      QualifiedName childName;
      PortType pt;
      
      final String poolName = XmlUtils.getAttribute(nameAttr,null,n);
      if (poolName!=null)
      {
         pt=d.getContext().findPortType(poolName);
         if (pt==null)
            pt=d.createPortType(poolName);
         else
            pt.setComplete(false);
      }
      else
         pt=d.createPortType("");
      
      s=XmlUtils.firstChild(n,Element.class);
      while (s!=null)
      {
         childName=XmlUtils.getName(s);
         try
         {
            if (operationKey.equals(childName))
               readOperationDef(pt,s);
         }
         catch (WsException se) 
         {
            throw se;
         }
         s=XmlUtils.nextSibling(s,Element.class);
      }
   }

   private final void readElementRef(Message m, Element n) throws WsException
   {
      final MessagePart p = m.createPart(XmlUtils.getAttribute(nameAttr,null,n));
      final QualifiedName typeName = XmlUtils.getQualifiedAttribute(n,typeAttr,null,null);
      if (typeName==null)
      {
         final QualifiedName elementName = XmlUtils.getQualifiedAttribute(n,elementTag,null,null);
         if (elementName==null)
            throw new WsException(MessageFormatter.format(messages[1], new String[0]));
         p.setElement(elementName);
      }
      else
         p.setElement(typeName);
   }

   /**
    * Reads one binding: reuses one created from a service port reference, calling
    * setEnabled(false) on it, or creates one, then links the port type named by its type attribute
    * before reading its children.
    */
   private final void readBindingGroup(Definitions d, Element n) throws WsException
   {
      Binding binding;
      final String bindingName=XmlUtils.getAttribute(nameAttr,null,n);
      if (bindingName!=null)
      {
         binding = d.getContext().findBinding(bindingName);
         if (binding==null)
            binding = d.createBinding(bindingName);
         else
            binding.setEnabled(false);
      }
      else
         binding=d.createBinding("");
      // The port type must be set before the children loop, because readBindingOperation matches
      // operations through b.getPortType(); a port type not yet declared is created with
      // setComplete(true).
      final QualifiedName value = XmlUtils.getQualifiedAttribute(n,typeAttr,null,null);
      if (value!=null)
      {
         PortType p=d.getContext().findPortType(value);
         if (p==null)
         {
            p=d.createPortType(value);
            p.setComplete(true);
         }
         binding.setPortType(p);
      }
      
      Element c = XmlUtils.firstChild(n,Element.class);
      QualifiedName childName;
      while (c!=null)
      {
         childName=XmlUtils.getName(c);
         try
         {
            if (operationKey.equals(childName))
               readBindingOperation(binding,c);
            else
            if (soap12BindingKey.equals(childName) || soap11BindingKey.equals(childName))
            {
               final String name=childName.getNamespace();
               // The version follows the namespace of the SOAP binding child: equal to
               // soap12Namespace ignoring case gives VERSION_12, anything else gives VERSION_11.
               binding.setSoapVersion(name.equalsIgnoreCase(soap12Namespace)?SoapVersion.VERSION_12:SoapVersion.VERSION_11);
               binding.setStyle(XmlUtils.getAttribute(styleAttr,null,c));
            }
         }
         catch (WsException se) 
         {
            throw se;
         }
         c = XmlUtils.nextSibling(c,Element.class);
      }
   }

   /**
    * Reads complexContent into the type's own ElementGroup: an extension child fills the group's
    * extension model and a restriction child fills its restriction model, both in the namespace of
    * the complexContent element; returns that same group.
    */
   private final fr.pcsoft.wdjava.ws.wsdl.schema.ElementGroup readComplexContent(ComplexType ct, Element n) throws WsException
   {
      final fr.pcsoft.wdjava.ws.wsdl.schema.ElementGroup g = ct.getComplexContent();
      final QualifiedName extension=new QualifiedName(n.getNamespaceURI(),extensionTag);
      final QualifiedName restriction=new QualifiedName(n.getNamespaceURI(),restrictionTag);
      
      QualifiedName childName;
      Element c=XmlUtils.firstChild(n,Element.class);
      while (c!=null)
      {
         childName=XmlUtils.getName(c);
         try
         {
            if (childName.equals(extension))
               readDerivation(ct.getSchema(),g.getExtension(),c);
            else
            if (childName.equals(restriction))
               readDerivation(ct.getSchema(),g.getRestriction() ,c);
         } 
         catch (WsException se)
         {
            throw se;
         }
         c=XmlUtils.nextSibling(c,Element.class);
      }
      
      return g;
   }

   /**
    * Creates a complex type, named or anonymous, with the deferred flag (true for inline types
    * from readElement, false at schema level), reads its content, then queues it for resolution.
    */
   private final ComplexType readComplexType(Schema s, Element node, boolean deferred) throws WsException
   {
      final ComplexType ct = s.createComplexType(XmlUtils.getAttribute(nameAttr,null,node),deferred);
      final QualifiedName complexContent=new QualifiedName(node.getNamespaceURI(),complexContentTag);
      final QualifiedName sequence=new QualifiedName(node.getNamespaceURI(),sequenceTag);
      final QualifiedName choice=new QualifiedName(node.getNamespaceURI(),choiceTag);
      QualifiedName childName;
      Element c=XmlUtils.firstChild(node,Element.class);
      while (c!=null)
      {
         childName=XmlUtils.getName(c);
         try
         {
            if (childName.equals(complexContent))
               readComplexContent(ct,c);
            else
            if (childName.equals(sequence) || childName.equals(choice))
               readParticles(s,ct,c);
         }
         catch (WsException se) 
         {
            throw se;
         }
         c=XmlUtils.nextSibling(c,Element.class);
      }
      
      if (pendingCallbacks==null)
         pendingCallbacks=new LinkedList<PendingCallback>();
      // The type is added as a PendingCallback so that parseWsdl calls resolve on it only after
      // the whole document, including imports, has been read, when every referenced type exists.
      pendingCallbacks.add(ct);
      
      return ct;
   }

   /**
    * Follows a WSDL import: a missing or empty location does nothing; a definitions root is read
    * into the same Context, merging its sections, and a schema root is read into a new Types keyed
    * by the location.
    */
   private final void readImport(Definitions d, Element n) throws WsException
   {
      final String location = XmlUtils.getAttribute(locationAttr,null,n);
      if (location!=null && !location.equals(""))
      {
         Element c = null;
         Context ctx = d.getContext();
         // A null context is reported with messages[4], and the if below then skips the import
         // instead of failing on it.
         Assertions.assertNotNull(ctx,messages[4]);
         if (ctx != null)
         {
            c = parseDocument(location).getDocumentElement();
            if (definitionsKey.equals(XmlUtils.getName(c)))
               readDefinitionsRoot(ctx,c);
            else
            if (isSchemaNode(c))
               readSchema(ctx.getDefinitions().createTypes(),c,location);
         }
      }
   }

   /**
    * Creates one Types per types section and reads each schema child into it; all inline schemas
    * use the context location as their key, so in endpointsByName the last one replaces the
    * others.
    */
   private final void readSchemas(Definitions d, Element n) throws WsException
   {
      Types t = d.createTypes();
      Element c = XmlUtils.firstChild(n,Element.class);
      while (c != null)
      {
         try
         {
            if (isSchemaNode(c))
               readSchema(t,c,d.getContext().getLocation());
         } 
         catch (WsException se)
         {
            throw se;
         }
         c = XmlUtils.nextSibling(c,Element.class);
      }
   }

   /**
    * Checks that the root is a WSDL definitions element, throwing a WsException with messages[1]
    * otherwise, then sends each recognised child to its reader in document order; unknown children
    * are skipped.
    */
   private final void readDefinitionsRoot(Context ctx, Element n) throws WsException
   {
      try
      {
         if (!definitionsKey.equals(XmlUtils.getName(n)))
            throw new WsException(MessageFormatter.format(messages[1], new String[0]));
      }
      catch (WsException se)
      {
         throw se;
      }
      
      Definitions d = ctx.getDefinitions();
      // For an imported document this overwrites the target namespace that the importing document
      // set.
      d.setTargetNamespace(XmlUtils.getAttribute(targetNamespaceAttr,null,n));
      
      Element c = XmlUtils.firstChild(n,Element.class);
      QualifiedName childName;
      while (c!=null)
      {
         childName = XmlUtils.getName(c);
         try
         {
            if (typesKey.equals(childName))
               readSchemas(d,c);
            else
            if (messageKey.equals(childName))
               readPorts(d,c);
            else
            if (portTypeKey.equals(childName))
               readPortTypeGroup(d,c);
            else
            if (bindingKey.equals(childName))
               readBindingGroup(d,c);
            else
            if (serviceKey.equals(childName))
               readService(d,c);
            else
            if (importKey.equals(childName))
               readImport(d,c);
         }
         catch (WsException se)
         {
            throw se;
         }
         c = XmlUtils.nextSibling(c,Element.class);
      }
   }

   /**
    * Entry point: on Android below FROYO an error is raised first; then a fresh Context is filled
    * from the document and the queued complex types are resolved.
    */
   public final Context parseWsdl(String location) throws WsException
   {
      if (PlatformUtils.getPlatform()==Platform.ANDROID)
      {
         if (!PlatformUtils.isAndroidVersionAtLeast(AndroidVersion.FROYO))
            WDErreurManager.raiseError(MessageFormatter.format(messages[8], new String[0]));
      }
      
      Context context = new Context();
      // The schema map is static, so clearing it here resets the imports already read by every
      // instance, letting each parse reload its schemas.
      endpointsByName.clear();
      context.setLocation(location);
      readDefinitionsRoot(context,parseDocument(location).getDocumentElement());
      if (pendingCallbacks!=null)
      {
         // Callbacks run in the order the types were read, and the list is cleared so a later call
         // on this instance does not resolve them again.
         for (PendingCallback callback : pendingCallbacks)
            callback.resolve();
         pendingCallbacks.clear();
      }
      return context;
   }

   /**
    * Adds each element of a sequence or choice to container e and recurses into nested sequences
    * and choices, so nested groups are flattened into one list and a choice is stored just like a
    * sequence.
    */
   private final void readParticles(Schema s, ParticleContainer e, Element i) throws WsException
   {
      final QualifiedName element=new QualifiedName(i.getNamespaceURI(),elementTag);
      final QualifiedName sequence=new QualifiedName(i.getNamespaceURI(),sequenceTag);
      final QualifiedName choice=new QualifiedName(i.getNamespaceURI(),choiceTag);
      
      QualifiedName childName;
      Element c=XmlUtils.firstChild(i,Element.class);
      while (c!=null)
      {
         childName=XmlUtils.getName(c);
         try
         {
            if (childName.equals(element))
               e.addElement(readElement(s, c, false));
            else
            if (childName.equals(sequence) || childName.equals(choice))
               readParticles(s,e,c);
         }
         catch (WsException se)
         {
            throw se;
         }
         
         c=XmlUtils.nextSibling(c,Element.class);
      }
   }

   /**
    * Reads an extension or restriction: stores its base, adds attribute declarations to the
    * model's attribute holder and reads a sequence child as particles; a choice or any other child
    * is not read here.
    */
   private final void readDerivation(Schema schema, ContentModel mg, Element node) throws WsException
   {
      mg.setBase(XmlUtils.getQualifiedAttribute(node,baseAttr,null,null));
      
      final QualifiedName attribute=new QualifiedName(node.getNamespaceURI(),attributeTag);
      final QualifiedName sequence=new QualifiedName(node.getNamespaceURI(),sequenceTag);

      Element c = XmlUtils.firstChild(node,Element.class);
      QualifiedName childName;
      while (c != null)
      {
         childName = XmlUtils.getName(c);
         try
         {
            if (childName.equals(attribute))
               readAttributeDeclaration(schema,mg,c);
            else
            if (childName.equals(sequence))
               readParticles(schema,(ParticleContainer)mg,c);
         }
         catch (WsException se)
         {
            throw se;
         }
         c = XmlUtils.nextSibling(c, Element.class);
      }
   }

   /**
    * Reads a service port: links the binding named by its binding attribute, creating a
    * placeholder with setEnabled(true) when that binding is not yet declared, then takes the
    * address location.
    */
   private final void readServicePort(Service s, Element n) throws WsException
   {
      final Port p = s.createPort(XmlUtils.getAttribute(nameAttr,null,n));
      final QualifiedName b = XmlUtils.getQualifiedAttribute(n, bindingTag, null, null);
      if (b!=null)
      {
         Binding binding = s.getContext().findBinding(b);
         if (binding==null)
         {
            binding = s.getDefinitions().createBinding(b);
            binding.setEnabled(true);
         }
         p.setBinding(binding);
      }
      
      Element c=XmlUtils.firstChild(n,Element.class);
      while (c!=null)
      {
         // Only the local name is compared, so address elements of either SOAP version match; if
         // several appear, the last location wins.
         if (c.getLocalName().equals(addressTag))
            p.setAddress(XmlUtils.getAttribute(locationAttr,null,c));
         c=XmlUtils.nextSibling(c,Element.class);
      }
   }

   /**
    * Builds the binding input, output or fault of class c, named from the name attribute; only
    * SOAP header children are read, and each header's message attribute replaces the previous one,
    * creating a placeholder message when it is undeclared.
    */
   private final <T extends MessageRef> T readParts(BindingOperation b, Element n, Class<T> c) throws WsException
   {
      Element c2;

      final String name = XmlUtils.getAttribute(nameAttr,null,n);
      T opmes=null;
      try
      {
         opmes=c.newInstance();
      } 
      catch (Exception e)
      {
         Assertions.fail(messages[7],e);
         return null;
      }
      opmes.setName(name);
      c2=XmlUtils.firstChild(n,Element.class);
      while (c2!=null)
      {
         final QualifiedName childName=XmlUtils.getName(c2);
         try
         {
            if (soap11HeaderKey.equals(childName) || soap12HeaderKey.equals(childName))
            {
               final QualifiedName message = XmlUtils.getQualifiedAttribute(c2, messageTag, null, null);
               if (message!=null)
               {
                  final Definitions d=b.getBinding().getDefinitions();
                  Message mes = d.getContext().findMessage(message);
                  if (mes==null)
                  {
                     mes=d.createMessage(message);
                     mes.setMultipart(true);
                  }
                  opmes.setMessage(mes);
               }
            }
         } 
         catch (Exception e)
         {
            throw e;
         } 
         c2=XmlUtils.nextSibling(c2,Element.class);
      }
      return opmes;
   }

   /**
    * Reads a message declaration: reuses a placeholder created by a reference, calling
    * setMultipart(false) on it, or creates the message, then adds one part per part child through
    * readElementRef.
    */
   private final void readPorts(Definitions d, Element x) throws WsException
   {
      Message m;
      QualifiedName childName;
      final String mName = XmlUtils.getAttribute(nameAttr,null,x);
      if (mName!=null)
      {
         m = d.getContext().findMessage(mName);
         if (m==null)
            m = d.createMessage(mName);
         else
            m.setMultipart(false);
      }
      else
         m = d.createMessage("");
      
      // The parameter x is reused as the cursor over the children once the message name has been
      // read.
      x=XmlUtils.firstChild(x,Element.class);
      while (x!=null)
      {
         childName = XmlUtils.getName(x);
         try
         {
            if (partKey.equals(childName))
               readElementRef(m,x);
         } 
         catch (WsException se)
         {
            throw se;
         }
         x=XmlUtils.nextSibling(x,Element.class);
      }
   }

   /**
    * The whole attribute map of the declaration, name and type included, is added to the model's
    * attribute holder.
    */
   private final void readAttributeDeclaration(Schema s, ContentModel mg, Element node) throws WsException
   {
      mg.getAttributeHolder().addAttributes(readAttributes(node,s));
   }

   /**
    * Loads and parses the XML at url; an XmlException becomes a WsException whose text joins
    * messages[3], messages[2] and the original message, keeping the original error code.
    */
   private static final Document parseDocument(String url) throws WsException
   {
      try
      {
         return XmlUtils.readDocument(XmlUtils.newDocumentBuilder(),url);
      }
      catch (XmlException e)
      {
         throw new WsException(new StringBuilder(MessageFormatter.format(messages[3], new String[0]))
                       .append(messages[2])
                       .append(e.getMessage())
                       .toString(),e.getCode());
      }
   }

   /**
    * True when the node's qualified name matches any of the three schema keys.
    */
   private final boolean isSchemaNode(Node n)
   {
      final QualifiedName k0=XmlUtils.getName(n);
      return (k0.equals(schemaKey) || k0.equals(schemaKeyAlt) || k0.equals(schemaKeyOther)); 
   }

   private final void readService(Definitions d, Element n) throws WsException
   {
      Element c;
      final Service s = d.createService(XmlUtils.getAttribute(nameAttr,null,n));
      QualifiedName childName;
      
      c=XmlUtils.firstChild(n,Element.class);
      while (c!=null)
      {
         childName=XmlUtils.getName(c);
         try
         {
            if (portKey.equals(childName))
               readServicePort(s,c);
         }
         catch (WsException se) 
         {
            throw se;
         }
         c=XmlUtils.nextSibling(c,Element.class);
      }
   }

   /**
    * Reads a simple type: only its type attribute is kept, as the base, resolved with the
    * element's namespace as default; its child elements are not read.
    */
   private final fr.pcsoft.wdjava.ws.wsdl.schema.SimpleType readSimpleType(Schema s, Element n, boolean deferred) throws WsException
   {
      final String name = XmlUtils.getAttribute(nameAttr,null,n);
      final fr.pcsoft.wdjava.ws.wsdl.schema.SimpleType t = s.createSimpleType(name,deferred);
      
      final QualifiedName base = XmlUtils.getQualifiedAttribute(n,typeAttr,n.getNamespaceURI(),null);
      
      t.setBase(base);
      return t;
   }

   /**
    * Décode une chaîne masquée par un XOR sur un cycle de cinq clés.
    */
   private static String decodeChars(char[] data)
   {
      // The array is changed in place; the caller gets a fresh array from toCharBuffer, so no
      // shared data is altered.
      final int l=data.length;
      char c;
      for (int n=0;l>n;n++)
      {
         c=data[n];
         // The value XORed with each char depends on its position modulo 5, so positions 0 and 5
         // use the same value and positions 4, 9 and so on take the default branch.
         switch (n%5)
         {
            case 0:c^=0x42;break;
            case 1:c^=0x75;break;
            case 2:c^=0x10;break;
            case 3:c^=0x6a;break;
            default:c^=0x2d;break;
         }
         data[n]=c;
      }
      // Interning makes equal results share one String instance.
      return new String(data).intern();
   }

   /**
    * Convertit la chaîne en tableau ; une chaîne de moins de deux caractères est pré-masquée.
    */
   private static char[] toCharBuffer(String s)
   {
      // String.toCharArray returns a new array, so decodeChars can overwrite it without touching
      // the literal.
      char[] c = s.toCharArray();
      // An array with fewer than two chars gets its first char XORed here with the value the
      // default branch uses, before decodeChars applies the position 0 value to it as well.
      if (c.length < 2)
         c[0] ^= 0x2d;
      return c;
   }
}
