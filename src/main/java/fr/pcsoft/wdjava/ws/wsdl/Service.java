/*
 * Keeps a service's ports in a list that the first createPort makes and reset drops. Ports stay in
 * creation order. getFirstPort returns the earliest, and findPort scans from the front, so among
 * duplicate names the first one wins. Both return null when there is no port or no port matches.
 * reset resets every port before discarding the list.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

public class Service extends WsdlNode {
	private LinkedList<Port> ports = null;
	
	private final void addPort( Port port ) {
		if ( ports == null ) {
			ports = new LinkedList<Port>();
		}
		ports.add( port );
	}


	public Service( QualifiedName qName ) {
		super( qName );
	}
	
	public final Port getFirstPort() {
		return ports != null && ports.size() > 0 ? ports.get( 0 ) : null;
	}
	

	
	public final Port findPort( String name ) {
		if ( ports != null && ports.size() > 0 ) {
			for( Port p : ports ) {
				if ( p.getName().equals( name ) ) {
					return p;
				}
			}
		}
		return null;
	}

	final Port createPort( String name ) {
		Port p = new Port( name );
		addPort( p );
		return p;
	}
	
	@Override
	public void reset() {
		super.reset();
		
		if ( ports != null ) {
			for ( Port p : ports ) {
				p.reset();
			}
			ports.clear();
			ports = null;
		}
	}

}
