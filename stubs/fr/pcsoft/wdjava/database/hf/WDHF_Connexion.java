// Stand-in for the missing runtime: a connection of the analysis to a database server (name, port, host, user,
// content and driver), with its number. Its agent is the session that runs its SQL: none until one is opened
// (the given sessions and dialects decode blanked literals, so no job opens one).
package fr.pcsoft.wdjava.database.hf;

public class WDHF_Connexion {
	private static int dernierId;

	private final String nom;
	private final int port;
	private final int id = ++dernierId;
	private String host = "";
	private String user = "";
	private String content = "";
	private String driver = "";
	private DatabaseSession agent;

	public WDHF_Connexion(String nom, int port) {
		this.nom = nom;
		this.port = port;
	}

	public String getNom() {
		return nom;
	}

	public int getId() {
		return id;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDriver(String driver) {
		this.driver = driver;
	}

	public DatabaseSession getAgent() {
		return agent;
	}
}
