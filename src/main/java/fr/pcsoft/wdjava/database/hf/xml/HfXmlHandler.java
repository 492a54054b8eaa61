/*
 * Builds database connection, table and column descriptions from an XML document as a SAX callback
 * handler, and registers the finished objects with a context. The nesting flags record which
 * container element is open. startElement creates the pending connection, table or column and sets
 * those flags. characters routes each trimmed text node to a setter chosen by the last element
 * name seen, and endElement hands completed objects to the context and clears them. Only one
 * connection, table and column are pending at a time, so the document's nesting decides which
 * object receives each value.
 */
package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * All parse state lives in instance fields, so one instance can follow only one document at a
 * time.
 */
public class HfXmlHandler extends DefaultHandler implements DatabaseDialect {
   /**
    * Used only to decrypt connection content when the document format is 2 or higher.
    */
   private static final String cryptKey = decodeChars(encodeChars(""));
   /**
    * Each of these constants is an element or attribute name compared with equals during parsing,
    * computed once at class initialization.
    */
   private static final String contextNameAttr = decodeChars(encodeChars(""));
   private static final String fieldsElement = decodeChars(encodeChars(""));
   private static final String fieldSizeElement = decodeChars(encodeChars(""));
   private static final String tableNameAttr = decodeChars(encodeChars(""));
   private static final String hostElement = decodeChars(encodeChars(""));
   private static final String tableOwnerAttr = decodeChars(encodeChars(""));
   private static final String userElement = decodeChars(encodeChars(""));
   private static final String valueElement = decodeChars(encodeChars(""));
   private static final String fieldTypeAttr = decodeChars(encodeChars(""));
   private static final String nullableAttr = decodeChars(encodeChars(""));
   private static final String rootElement = decodeChars(encodeChars(""));
   private static final String fieldAutoAttr = decodeChars(encodeChars(""));
   private static final String driverElement = decodeChars(encodeChars(""));
   private static final String tableElement = decodeChars(encodeChars(""));
   private static final String nameAttr = decodeChars(encodeChars(""));
   private static final String indexAttr = decodeChars(encodeChars(""));
   private static final String optionsElement = decodeChars(encodeChars(""));
   private static final String intElement = decodeChars(encodeChars(""));
   private static final String boolValueElement = decodeChars(encodeChars(""));
   private static final String formatAttr = decodeChars(encodeChars(""));
   private static final String intFieldElement = decodeChars(encodeChars(""));
   private static final String portAttr = decodeChars(encodeChars(""));
   private static final String fieldElement = decodeChars(encodeChars(""));
   private static final String contentElement = decodeChars(encodeChars(""));
   private static final String connectionElement = decodeChars(encodeChars(""));
   private static final String descriptionAttr = decodeChars(encodeChars(""));
   private static final String fieldRequiredAttr = decodeChars(encodeChars(""));
   private static final String secondIntElement = decodeChars(encodeChars(""));
   private static final String fieldLengthElement = decodeChars(encodeChars(""));
   /**
    * Nesting flags: startElement sets them on opening tags and endElement clears them on closing
    * tags.
    */
   private boolean inRoot = false;
   private boolean inTable = false;
   private boolean inField = false;
   private boolean inConnection = false;
   private boolean inOptions = false;
   private boolean inValue = false;
   /**
    * The last element name seen inside a connection or column; characters uses it to decide which
    * setter receives text.
    */
   private String currentElement = "";
   private WDHF_Connexion connection = null;
   private DbTable table = null;
   private ColumnDef field = null;
   /**
    * Stays 1 unless the root element carries a format attribute; from 2 upward, connection content
    * is decoded before it is stored.
    */
   private int format = 1;
   /**
    * Name of the option currently being read; the empty string means no name has been captured
    * yet.
    */
   private String valueName = "";
   private WDHF_Contexte context = null;

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      // Android reports the element name as the local name, other platforms as the qualified name
      String name = PlatformUtils.getPlatform() != Platform.ANDROID ? qName : localName;
      // Elements outside the root element are ignored entirely.
      if (this.inRoot) {
         // While a connection or column is open, inner elements only update currentElement and
         // column details, so no new connection, table or column is created until the enclosing
         // one closes.
         if (this.inConnection || this.inField) {
            this.currentElement = name;
            if (this.inField) {
               if (name.equals(fieldsElement)) {
                  // When the auto attribute holds any text, the column is marked auto-increment
                  // and its type and required attributes are not read.
                  if (!attributes.getValue(fieldAutoAttr).equals("")) {
                     this.field.setAutoIncrement(true);
                     return;
                  }

                  this.field.setType(attributes.getValue(fieldTypeAttr));
                  // Required is true only when the attribute is present but empty.
                  this.field.setRequired(attributes.getValue(fieldRequiredAttr).equals(""));
                  return;
               }

               if (name.equals(optionsElement)) {
                  this.inOptions = true;
                  return;
               }

               if (name.equals(valueElement)) {
                  this.inValue = true;
                  // Only the first name is kept until the value element closes and endElement
                  // clears it.
                  if (this.valueName.equals("")) {
                     this.valueName = attributes.getValue(nameAttr);
                  }
               } else if (this.currentElement.equals(intFieldElement)) {
                  this.field.setKind(1);
               } else if (this.currentElement.equals(secondIntElement)) {
                  this.field.setKind(2);
               }
            }

            return;
         }

         if (name.equals(connectionElement)) {
            if (this.connection == null) {
               // A connection already pending is kept, and the port must be a decimal integer or
               // Integer.parseInt throws.
               this.connection = new WDHF_Connexion(attributes.getValue(nameAttr), Integer.parseInt(attributes.getValue(portAttr)));
            }

            this.inConnection = true;
            return;
         }

         if (name.equals(tableElement)) {
            this.inTable = true;
            // A second table opened before the first closes does not replace it.
            if (this.table == null) {
               this.table = new DbTable(attributes.getValue(nameAttr));
               if (attributes.getValue(tableNameAttr) == null) {
                  this.table.setNomPhysique("");
               } else {
                  this.table.setNomPhysique(attributes.getValue(tableNameAttr));
               }

               this.table.setDescription(attributes.getValue(descriptionAttr));
               // Nullable is set only when the attribute exists, and is true only when it is
               // empty.
               if (attributes.getValue(nullableAttr) != null) {
                  this.table.setNullable(attributes.getValue(nullableAttr).equals(""));
               }

               if (attributes.getValue(tableOwnerAttr) != null) {
                  this.table.setOwner(attributes.getValue(tableOwnerAttr));
               }
            }
         } else {
            // Any other element at this level is ignored.
            if (!name.equals(fieldElement)) {
               return;
            }

            this.inField = true;
            if (this.field == null) {
               this.field = new ColumnDef(attributes.getValue(nameAttr));
            }
         }
      } else if (name.equals(rootElement)) {
         this.inRoot = true;
         String formatValue = attributes.getValue(formatAttr);
         if (formatValue != null) {
            this.format = Base64Codec.parseInt(formatValue);
         }

         String contextName = attributes.getValue(contextNameAttr);
         if (contextName != null) {
            // Requires the context passed to the constructor; the context name is taken from the
            // root element.
            this.context.setName(contextName);
         }
      }

   }

   @Override
   public void characters(char[] ch, int start, int length) throws SAXException {
      // Whitespace-only text, such as indentation between tags, is discarded here.
      String text = (new String(ch, start, length)).trim();
      if (!text.equals("")) {
         if (this.inRoot) {
            if (this.inConnection) {
               if (this.connection != null) {
                  if (this.currentElement.equals(hostElement)) {
                     this.connection.setHost(text);
                     return;
                  }

                  if (this.currentElement.equals(userElement)) {
                     this.connection.setUser(text);
                     return;
                  }

                  String content;
                  if (this.currentElement.equals(contentElement)) {
                     // from format 2 on, the content is stored encrypted
                     if (this.format >= 2) {
                        content = Base64Codec.decrypt(text, cryptKey);
                        content = StringUtils.decode(content);
                        content = Base64Codec.parseText(content);
                     } else {
                        content = text;
                     }

                     this.connection.setContent(content);
                  } else if (this.currentElement.equals(driverElement)) {
                     this.connection.setDriver(text);
                  }
               }

               return;
            }

            if (this.inTable && this.inField) {
               // Inside an option value, only boolean text is recorded, paired with valueName;
               // clearing currentElement stops later text under the same element from adding the
               // option again.
               if (this.inOptions && this.inValue) {
                  if (boolValueElement.equals(this.currentElement)) {
                     this.field.addOption(this.valueName, Boolean.parseBoolean(text));
                     this.currentElement = "";
                  }

                  return;
               }

               // Numeric texts go through Integer.parseInt, so non-numeric content raises
               // NumberFormatException and ends the parse.
               if (this.currentElement.equals(fieldSizeElement)) {
                  this.field.setSize(Integer.parseInt(text));
               } else if (this.currentElement.equals(fieldLengthElement)) {
                  this.field.setLength(Integer.parseInt(text));
               } else if (this.currentElement.equals(boolValueElement)) {
                  this.field.setBoolValue(Boolean.parseBoolean(text));
               } else if (this.currentElement.equals(intElement)) {
                  this.field.setIntValue(Integer.parseInt(text));
               }
            }
         }

      }
   }

   /**
    * The context receives every finished connection and table and takes the root's name attribute,
    * so it must be non-null for parsing to succeed.
    */
   public HfXmlHandler(WDHF_Contexte contexte) {
      this.context = contexte;
   }

   /**
    * Drops object references, including the context, but leaves the nesting flags and format
    * unchanged.
    */
   public void reset() {
      this.currentElement = null;
      this.connection = null;
      this.table = null;
      this.field = null;
      this.valueName = null;
      this.context = null;
   }

   @Override
   public void endElement(String uri, String localName, String qName) throws SAXException {
      String name = PlatformUtils.getPlatform() != Platform.ANDROID ? qName : localName;
      if (name.equals(rootElement)) {
         this.inRoot = false;
      } else if (name.equals(connectionElement)) {
         this.inConnection = false;
         // Handing the connection over and nulling it lets the next connection element create a
         // fresh object.
         if (this.connection != null) {
            this.context.addConnection(this.connection);
            this.connection = null;
         }

      } else if (name.equals(tableElement)) {
         this.inTable = false;
         if (this.table != null) {
            this.context.addTable(this.table);
            this.table = null;
         }

      } else if (name.equals(fieldElement)) {
         this.inField = false;
         // The column is attached only when a table is open; it is cleared either way, so a column
         // outside any table is discarded.
         if (this.table != null) {
            this.table.ajouterRubrique(this.field);
         }

         this.field = null;
      } else {
         if (name.equals(optionsElement)) {
            this.inOptions = false;
            return;
         }

         if (name.equals(valueElement)) {
            this.inValue = false;
            // Restoring the empty string lets the next value element capture its own name.
            this.valueName = "";
            return;
         }

      }
   }

   // XORs each character with a key that cycles over five values
   private static String decodeChars(char[] chars) {
      // Works on the given array in place; for example, index 7 gives 7 % 5 = 2 and key 92, and
      // since XOR undoes itself, the same keys restore the input.
      int count = chars.length;

      for(int i = 0; count > i; ++i) {
         char c = chars[i];
         short key;
         switch(i % 5) {
         case 0:
            key = 2;
            break;
         case 1:
            key = 111;
            break;
         case 2:
            key = 92;
            break;
         case 3:
            key = 57;
            break;
         default:
            key = 114;
         }

         chars[i] = (char)(c ^ key);
      }

      // Interning returns the pooled instance for equal strings.
      return (new String(chars)).intern();
   }

   /**
    * For a one-character value, that character is XORed with 'r'; values of two or more characters
    * pass through unchanged.
    */
   private static char[] encodeChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length < 2) {
         chars[0] = (char)(chars[0] ^ 'r');
      }

      return chars;
   }
}
