// Stand-in for the missing runtime: the reader of a server's SQL requests in its dialect.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import fr.pcsoft.wdjava.database.hf.ContexteSql;

public class RequestParserImpl implements RequestParser {
	private final ContexteSql dialecte;

	public RequestParserImpl(ContexteSql dialecte) {
		this.dialecte = dialecte;
	}
}
