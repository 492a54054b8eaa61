/*
 * Exposes the namespace declarations of one XML node as an indexable collection of WDXMLNamespace
 * objects, keeping a Java list in step with the owner's DOM element. The constructor fills the
 * list once from the node's attributes whose names start with messages[0]. After that, insert,
 * deleteElement and clear change both the DOM element and the list, while reverse, shuffle, move
 * and swap reorder only the list. Positions are 1-based in insert and deleteElement but 0-based in
 * getElementByIndice. After release the list is null, and the counting and lookup methods report
 * an empty collection.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollectionBase;
import fr.pcsoft.wdjava.core.utils.InvalidIndexException;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 *Collection d'espace de nom associé à un noeud.
 *
 */
class NamespaceCollection extends WDCollectionBase {

	/**
	 * Node whose DOM element receives every insert, delete and clear; it is fixed at construction.
	 */
	final WDXMLNoeud owner;

	/**
	 * Liste des espaces de nommage
	 */
	private ArrayList<WDXMLNamespace> namespaces=null;

	/**
	 * Texts built once at class load: index 0 is the attribute-name prefix matched by the
	 * constructor, and indexes 1 to 4 are the error formats used by the methods below.
	 */
	private static final String[] messages;


	static {
			messages=new String[]{
			decipher(toScrambledChars("")),
			decipher(toScrambledChars("")),
			decipher(toScrambledChars("")),
			decipher(toScrambledChars("")),
			decipher(toScrambledChars(""))
		};
	}

	/***
	 * Constructeur de la collection d'espace de nom pour un noeud XML donné.
	 * @param noeud
	 * @param nodeImpl
	 */
	NamespaceCollection(WDXMLNoeud noeud,Node nodeImpl) {
		owner = noeud;
		namespaces=new ArrayList<WDXMLNamespace>(3);
		// Non-element nodes can have no attribute map; a null map counts as zero attributes, so
		// the list stays empty.
		NamedNodeMap attList=nodeImpl.getAttributes();
		int nbAttr=attList!=null?attList.getLength():0;
		Node att=null;
		String nodeValue,nodeName;
		for(int i=0;i<nbAttr;i++) {
			att=attList.item(i);
			nodeName=att.getNodeName();
			// Only attributes whose name begins with the messages[0] prefix are taken; the text
			// after the prefix becomes the namespace's first constructor argument and the
			// attribute value its second.
			if(nodeName.startsWith(messages[0])) {
				nodeValue=nodeName.substring(messages[0].length());
				WDXMLNamespace atr=new WDXMLNamespace(nodeValue, att.getNodeValue());
				namespaces.add(atr);
			}
		}
	}

	@Override
	public WDObjet newElement() {
		return new WDXMLNamespace();
	}
	
	@Override
	public IWDParcours createTraversal(WDObjet variable, WDObjet indice, WDObjet filtre,
			WDObjet sens, boolean descendant, boolean copie) {
		return new NamespaceTraversal(this,this,variable,indice,filtre,descendant,copie);
	}
	
	@Override
	public void release() {
		if(namespaces!=null) {
			namespaces.clear();
			namespaces=null;
		}
	}
	
	@Override
	public void insert(WDObjet criteria, WDObjet key, int mode) {
		// checkType gives null when the argument is not a WDXMLNamespace, which leads to the type
		// error in the else branch.
		WDXMLNamespace ns=criteria.checkType(WDXMLNamespace.class);
		if(ns!=null) {
			Node nodeImpl=owner.getDomNode();
			// The node is cast to Element further down, so a declaration can only be added to an
			// element node.
			if(nodeImpl.getNodeType()!=Node.ELEMENT_NODE) {
				WDErreurManager.raiseError(MessageFormatter.format(messages[4]));
			}
			// key is 1-based, and pos may equal the current size so that appending at the end is
			// allowed: with 2 namespaces, key 3 gives pos 2 and is accepted, while key 4 gives pos
			// 3 and is rejected.
			int pos=key.getInt()-1;
			long nb=getNbElementTotal();
			if(pos<0 || pos>nb) {
				WDErreurManager.raiseError(MessageFormatter.format(messages[3], String.valueOf(pos+1),String.valueOf(nb)));
			}
			// When bit 1 of mode is clear, the clone from getClone is stored instead of the
			// caller's object; when it is set, the caller's own object goes into both the DOM and
			// the list.
			if((mode&1)==0) {
				// Copie de l'espace de nom ajouté.
				ns=(WDXMLNamespace)ns.getClone();
			}
			// Ajout dans le noeud Xml.
			ns.addTo((Element)nodeImpl);
			// Ajout dans la collection
			namespaces.add(pos,ns);		
		} else {
			WDErreurManager.raiseError(MessageFormatter.format(messages[1],criteria.getNomType()));
		}
	}
	
	@Override
	public WDObjet getElementByIndice(long indice) {
		WDObjet result=null;
		// indice is 0-based; a released list, an empty list or an out-of-range index all give null
		// rather than an error.
		if(namespaces!=null && namespaces.size()>0 && indice>=0 && indice<namespaces.size()) {
			WDXMLNamespace ret=namespaces.get((int)indice);
			if(ret!=null) {
				result=ret;
			}
		}
		return result;
	}
	
	@Override
	public void shuffle() {
		// Uses the shared RandomUtils.random generator, so the order depends on that generator's
		// state.
		Collections.shuffle(namespaces, RandomUtils.random);
	}
	
	@Override
	public int deleteElement(WDObjet criteria) {
		// criteria is a 1-based position, and unlike in insert, pos must stay below the size: with
		// 2 namespaces only 1 and 2 are valid.
		int pos=criteria.getInt()-1;
		long nb=getNbElementTotal();
		if(pos<0 || pos>=nb) {
			WDErreurManager.raiseError(MessageFormatter.format(messages[3], String.valueOf(pos+1),String.valueOf(nb)));
		}
		Node nodeImpl=owner.getDomNode();
		WDXMLNamespace ns=namespaces.get(pos);
		// On a non-element node neither the DOM nor the list changes, and 1 is still returned.
		if(ns!=null && nodeImpl.getNodeType()==Node.ELEMENT_NODE) {
			ns.removeFrom((Element)nodeImpl);
			namespaces.remove(ns);
		}
		return 1;
	}	
	
	@Override
	public int sortWithParameters(int niveau, WDObjet[] parametres) {
		// Sorting by members is not offered for namespaces; the messages[1] error is raised with
		// this collection's type name, as in findWithCallback and sortWithCallback.
		WDErreurManager.raiseError(MessageFormatter.format(messages[1], getNomType()));
		return 0;
	}
	
	@Override
	public int findWithCallback(WDCallback callback, int maximum, int options, WDObjet[] parametres) {
		WDErreurManager.raiseError(MessageFormatter.format(messages[1], getNomType()));
		return 0;
	}
	
	/**
	 * Appends by inserting at 1-based position size+1, the one slot past the last entry that
	 * insert accepts; with 2 namespaces this inserts at key 3. The result is always 0.
	 */
	@Override
	public int append(WDObjet obj, int mode) {
		// Ajout en fin
		insert(obj, new WDEntier4(getNbElementTotal()+1), mode);
		return 0;
	}
	
	@Override
	public void sortWithCallback(int options, WDCallback callback) {
		WDErreurManager.raiseError(MessageFormatter.format(messages[1], getNomType()));
	}
	
	@Override
	public WDObjet getByName(String nom, boolean sansCasseNiAccent) {
		// Base64Codec.convertName turns the name into an index, which is then looked up like any
		// 0-based index, so an out-of-range result gives null.
		return getElementByIndice(Base64Codec.convertName(nom));
	}
	
	@Override
	public int getTypeElement() {
		return 111;
	}
	
	@Override
	public void razVariable() {
		// Ne fait rien
	}
	
	@Override
	public Class getElementClass() {
		return WDXMLNamespace.class;
	}
	
	@Override
	public void reverse() {
		Collections.reverse(namespaces);
	}
	
	@Override
	public long getNbElementTotal() {
		// The list is null after release, which counts as an empty collection.
		if(namespaces!=null) {
			return namespaces.size();
		}
		return 0;
	}
	
	
	@Override
	public void move(int de,int vers) {
		try {
			// Both positions go through Base64Codec.convertIndex before ListUtils moves the entry;
			// an InvalidIndexException becomes the messages[2] error with the size and the
			// offending index.
			ListUtils.move(namespaces, Base64Codec.convertIndex(de), Base64Codec.convertIndex(vers));
		} catch (InvalidIndexException ex) {
			WDErreurManager.raiseError(MessageFormatter.format(messages[2],"", String.valueOf(getNbElementTotal()),String.valueOf(ex.getIndex())));
		}
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public void swap(int indice1,int indice2) {
		try {
			// Uses the same index conversion and error reporting as move.
			ListUtils.swap(namespaces, Base64Codec.convertIndex(indice1), Base64Codec.convertIndex(indice2));
		} catch (InvalidIndexException ex) {
			WDErreurManager.raiseError(MessageFormatter.format(messages[2],"", String.valueOf(getNbElementTotal()),String.valueOf(ex.getIndex())));
		}

	}
	
	@Override
	public void clear() {
		// On supprime tous les espaces de nommage
		Node nodeImpl=owner.getDomNode();
		// For any node that is not an element, the list is left as it is.
		if(nodeImpl.getNodeType()==Node.ELEMENT_NODE) {
			Iterator<WDXMLNamespace> iter=namespaces.iterator();
			WDXMLNamespace ns;
			while(iter.hasNext()) {
				ns=iter.next();
				ns.removeFrom((Element)nodeImpl);
				// Removing through the iterator keeps the loop valid while the list shrinks; a
				// direct list remove here would make the next iterator call throw
				// ConcurrentModificationException.
				iter.remove();
			}
		}

	}
	
	/**
	 * XORs each char in place with a key that repeats every five positions (11, 100, 18, 99, 99),
	 * then returns the interned string; for example, the char at index 7 is at position 2 and uses
	 * key 18.
	 */
	private static String decipher(char[] input)
	{
		int length = input.length;
		for (int i = 0; length > i; ++i)
		{
			char c = input[i];
			int position = i % 5;
			int key;
			if (position == 0) key = 11; else
			{
				if (position != 1)
				{
					if (position != 2)
					{
						key = 99;
						input[i] = (char)(c ^ key);
						continue;
					}
					key = 18;
				}
				else key = 100;
			}
			input[i] = (char)(c ^ key);
		}
		return new String(input).intern();
	}

	private static char[] toScrambledChars(String input)
	{
		char[] out = input.toCharArray();
		if (out.length < 2) {
			out[0] = (char)(out[0] ^ 0x63);
		}
		return out;
	}

}
