/*
 * Represents a WSDL message as an ordered list of parts plus a multipart flag. createPart builds
 * each part, links it back and appends it, so getPart indexes follow creation order; Operation
 * relies on this when it maps parts to parameters and the first part to a return value.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.Iterator;
import java.util.LinkedList;

public class Message extends WsdlNode {
	private LinkedList<MessagePart> parts = null;
	private boolean multipart = false;
	

	public Message( QualifiedName msgElement ) {
		super( msgElement );
	}

	final MessagePart createPart( String name ) {
		MessagePart p = new MessagePart( name );
		p.setMessage( this );
		addPart( p );
		return p;
	}
	
	private final void addPart( MessagePart part ) {
		if ( parts == null ) {
			parts = new LinkedList<MessagePart>();
		}
		parts.add( part );
	}
	
  @Override
	public void reset() {
		super.reset();
		
		if ( parts != null ) {
			for ( MessagePart p : parts ) {
				p.reset();
			}
			parts.clear();
			parts = null;
		}
	}

	/**
	 * @return the multipart
	 */
	public final boolean isMultipart() {
		return multipart;
	}

	/**
	 * @param multipart the multipart to set
	 */
	final void setMultipart( boolean multipart ) {
		this.multipart = multipart;
	}
	
	public final int getPartCount() {
		// Zero both before any part exists and after reset.
		return parts != null ? parts.size() : 0;
	}

	public final MessagePart getPart( int index ) {
		// A negative or out-of-range index, or a message with no parts, yields null instead of an
		// exception; for example, getPart(2) on a two-part message returns null.
		if ( parts == null || index < 0 || index >= parts.size() ) {
			return null;
		}
		return parts.get( index );
	}

	public Iterator<MessagePart> getParts() {
		// Null, not an empty iterator, when there are no parts; Operation checks getPartCount
		// before iterating.
		return parts != null ? parts.iterator() : null;
	}

}
