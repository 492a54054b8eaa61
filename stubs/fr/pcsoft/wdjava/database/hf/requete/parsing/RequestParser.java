// Stand-in for the missing runtime: the reader of a server's SQL requests, which a dialect makes.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public interface RequestParser {
}
