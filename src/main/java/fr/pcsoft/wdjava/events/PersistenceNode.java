/*
 * Holds one persisted node's name, support type, numeric identifier (quid) and checksum as plain
 * mutable fields. Callers set each field on its own, and clear() sets the name and checksum to
 * null while keeping the type and quid.
 */
package fr.pcsoft.wdjava.events;

public class PersistenceNode
{
	private String	nomNoeud = "";
	private int		typeSupport = 0;
	private long	quid = 0;
	private String	checksum = "" + 0;
	
	public long getQuid()
	{
		return quid;
	}
	
	public String getChecksum()
	{
		return checksum;
	}
	
	public void clear()
	{
		nomNoeud = null;	
		checksum = null;
	}
	
	public void setSupportType(int typeSupport)
	{
		this.typeSupport = typeSupport;		
	}
	
	public int getSupportType()
	{
		return typeSupport;
	}
	
	public String getNodeName()
	{
		return nomNoeud;
	}

	public void setNodeName( String sNomNoeud )
	{
		nomNoeud = sNomNoeud;
	}
	
	public void setQuid(long quid )
	{
		this.quid = quid;
	}
	
	public void setChecksum( String checksum )
	{
		this.checksum = checksum;
	}
}
