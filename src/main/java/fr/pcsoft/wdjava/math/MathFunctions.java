package fr.pcsoft.wdjava.math;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexteMath;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.security.InvalidParameterException;

/**
 * Math (Mathématiques) - Gestion des matrices (Matrices)
 */
public class MathFunctions {

	//-------------------------------------------------------------------------//
	// Variables membres privees 
	//-------------------------------------------------------------------------//

	private final static String []	messages = {decodeString(toKeyChars("")),
		decodeString(toKeyChars("")) , 
		decodeString(toKeyChars(""))};


	/**
	 * Transpose une matrice et stocke le résultat dans une autre matrice.
	 * Les deux matrices doivent avoir des noms différents.
	 * 
	 * @param p_stOriginalMatrixName	Nom de la matrice à transposer.
	 * @param p_stFinalMatrixName	Nom de la matrice transposée.
	 * @return	Indique si l'opération a réussi. 
	 * @throws MathException si la transposition n'a pas pu être calculée
	 */
	public static boolean transpose(String p_stOriginalMatrixName,String p_stFinalMatrixName) throws MathException {

		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix srcM =ctxMath.getMatrix(p_stOriginalMatrixName,true /*true:mustExist*/);
		try {
			if (p_stOriginalMatrixName.equalsIgnoreCase(p_stFinalMatrixName) ) {
				WDErreurManager.raiseError(MessageFormatter.format(messages[2],new String[0]));
				return false;
			}
		}
		catch(InvalidParameterException e) {
			throw e;
		}
		try {
			double matrix[][] = srcM.transpose();
			if(matrix==null)
				throw new MathException(srcM.getLastError());
			ctxMath.addMatrix(new Matrix(p_stFinalMatrixName,srcM.getColumnCount(),srcM.getRowCount(),matrix));
			return true;
		}
		catch(InvalidParameterException e) {
			WDErreurManager.raiseError(e.getMessage());
		}		
		return false;
	}

	/**
	 * Additionne deux matrices et stocke le résultat dans une troisième matrice.
	 *
	 * @param aMatrixName1 Nom de la 1ère matrice.
	 * @param aMatrixName2 Nom de la 2e matrice.
	 * @param aMatrixNameRes Nom de la matrice résultante.
	 * @return Vrai si le résultat a été stocké, Faux sinon.
	 * @throws MathException si la somme n'a pas pu être calculée
	 */
	public static final boolean add(String aMatrixName1, String aMatrixName2, String aMatrixNameRes) throws MathException {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m1 = ctxMath.getMatrix(aMatrixName1,true /*true:mustExist*/),
		        m2 = ctxMath.getMatrix(aMatrixName2,true /*true:mustExist*/),
		        mr;
		try {
			double matrix[][] = m1.add(m2);
			if(matrix==null)
				throw new MathException(m1.getLastError());
			mr = new Matrix(aMatrixNameRes,m1.getRowCount(),m1.getColumnCount(),matrix);
			ctxMath.addMatrix(mr);
			return true;
		}
		catch(InvalidParameterException e) {
			WDErreurManager.raiseError(e.getMessage());
		}
		return false;
	}

	/**
	 * Renvoie le nombre de colonnes d'une matrice. 
	 * @param aMatrixName  Nom de la matrice
	 * @return Le nombre de colonnes de la matrice. 
	 */
	public static final int getColumnCount(String aMatrixName) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);
		return m.getColumnCount();
	}

	/**
	 * Effectue le produit de deux matrices et stocke le résultat dans une troisième matrice.
	 *
	 * @param aMatrixName1 Nom de la première matrice.
	 * @param aMatrixName2 Nom de la deuxième matrice.
	 * @param aMatrixNameRes Nom de la matrice résultante.
	 * @return Vrai si le résultat a été stocké, Faux sinon.
	 * @throws MathException si le produit n'a pas pu être calculé
	 */
	public static final boolean multiply(String aMatrixName1, String aMatrixName2, String aMatrixNameRes) throws MathException {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m1 = ctxMath.getMatrix(aMatrixName1,true /*true:mustExist*/),
		        m2 = ctxMath.getMatrix(aMatrixName2,true /*true:mustExist*/),
		        mr;
		try {
			double matrix[][] = m1.multiply(m2);
			if(matrix==null)
				throw new MathException(m1.getLastError());				
			mr = new Matrix(aMatrixNameRes,m1.getRowCount(),m2.getColumnCount(),matrix);
			ctxMath.addMatrix(mr);
			return true;
		}
		catch(InvalidParameterException e) {
			WDErreurManager.raiseError(e.getMessage());
		}
		return false;
	}

	/**
	 * Calcule le déterminant d'une matrice.
	 *
	 * @param aMatrixName Nom de la matrice.
	 * @return Le déterminant, ou 0 en cas d'erreur.
	 */
	public static final double determinant(String aMatrixName) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);
		double determinant = 0.0;
		try {
			determinant = m.determinant();
		}
		catch(InvalidParameterException e) {
			WDErreurManager.raiseError(e.getMessage());
		}
		return determinant;
	}

	/**
	 * Calcule l'inverse d'une matrice et le stocke dans une autre matrice.
	 * Les deux matrices doivent avoir des noms différents.
	 * 
	 * @param aMatrixName1 Nom de la matrice à inverser.
	 * @param aMatrixName2 Nom de la matrice où stocker l'inverse.
	 * @return Vrai si l'inverse a été stocké, Faux sinon. 
	 * @throws MathException si l'inverse n'a pas pu être calculé
	 */
	public static final boolean inverse(String aMatrixName1, String aMatrixName2) throws MathException {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m1 = ctxMath.getMatrix(aMatrixName1,true /*true:mustExist*/),
		        mr;
		try {
			if (aMatrixName1.equalsIgnoreCase(aMatrixName2) ) {
				WDErreurManager.raiseError(MessageFormatter.format(messages[2],new String[0]));
				return false;
			}
		}
		catch(InvalidParameterException e) {
			throw e;
		}
		try {
			double matrix[][] = m1.inverse();
			if(matrix==null)
				throw new MathException(m1.getLastError());				
			mr = new Matrix(aMatrixName2,m1.getRowCount(),m1.getColumnCount(),matrix);
			ctxMath.addMatrix(mr);
			return true;
		}
		catch(InvalidParameterException e) {
			WDErreurManager.raiseError(e.getMessage());
		}
		return false;
	}

	/**
	 * Duplique une matrice dans une autre matrice.
	 *
	 * @param aMatrixName1 Nom de la matrice à dupliquer.
	 * @param aMatrixName2 Nom de la matrice copie.
	 * @return Vrai si la matrice a été dupliquée, Faux sinon.
	 */
	public static final boolean copyMatrix(String aMatrixName1, String aMatrixName2) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m1 = ctxMath.getMatrix(aMatrixName1,true /*true:mustExist*/);				
		try {
			Matrix mr = m1.duplicate(aMatrixName2);			
			if(mr!=null) {
				ctxMath.addMatrix(mr);
				return true;
			}
		}
		catch (CloneNotSupportedException e) {
			Assertions.fail(messages[1],e);
		}
		return false;
	}

	/**
	 * Attribue une valeur à un élément d'une matrice.
	 * 
	 * @param aMatrixName Nom de la matrice.
	 * @param aValue Valeur à attribuer.
	 * @param aRow Ligne de l'élément.
	 * @param aCol Colonne de l'élément.
	 * @return Vrai si la valeur a été stockée.
	 * @throws MathException si la valeur n'a pas pu être stockée
	 */
	public static final boolean setValue(String aMatrixName, double aValue, int aRow, int aCol) throws MathException {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);

		boolean bRet = m.setValue(aValue,aRow,aCol);
		if(bRet)
			return bRet;
		else
			throw new MathException(m.getLastError());
	}

	/**
	 * Affecte la valeur numérique d'indice 1 d'une matrice.
	 *
	 * @param aMatrixName Nom de la matrice.
	 * @param aVal Valeur à affecter.
	 */
	public static final void setFirstBound(String aMatrixName, double aVal) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);		
		m.setBound(1,aVal);
	}

	/**
	 * Attribue une valeur à un élément d'une matrice (ligne et colonne numérotées à partir de 1).
	 * 
	 * @param aMatrixName Nom de la matrice.
	 * @param aValue Valeur à attribuer.
	 * @param aRow Numéro de la ligne de l'élément.
	 * @param aCol Numéro de la colonne de l'élément.
	 * @return Vrai si la valeur a été stockée, Faux en cas d'erreur.
	 * @throws MathException si la valeur n'a pas pu être stockée
	 */
	public static final boolean setValueChecked(String aMatrixName, double aValue, int aRow, int aCol) throws MathException {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);
		// décrément des indices 
		--aCol;
		--aRow;
		try {
			boolean bRet = m.setValueAt(aValue,aRow,aCol);
			if(bRet)
				return bRet;
			else
				throw new MathException(m.getLastError());
		}
		catch(InvalidParameterException e) {
			WDErreurManager.raiseError(e.getMessage());
		}			

		return false;
	}

	/**
	 * Renvoie la valeur d'un élément d'une matrice (ligne et colonne numérotées à partir de 1).
	 * 
	 * @param aMatrixName Nom de la matrice.
	 * @param aRow Numéro de la ligne.
	 * @param aCol Numéro de la colonne.
	 * @return La valeur de l'élément, ou 0 si l'élément est hors de la matrice.
	 */
	public static final double getValue(String aMatrixName, int aRow, int aCol) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);	

		// décrément des indices	
		--aCol;
		--aRow;

		double dRet;
		try {
			dRet = m.getValue(aRow, aCol);
		}
		catch (ArrayIndexOutOfBoundsException e) {
			WDErreurManager.raiseError(MessageFormatter.format(messages[0],new String[0]));
			dRet = 0.0;
		}
		return dRet;
	}

	/**
	 * Renvoie les éléments d'une ligne d'une matrice dans une chaîne, séparés par un séparateur.
	 * 
	 * @param aMatrixName Nom de la matrice.
	 * @param aRow Numéro de la ligne (à partir de 1).
	 * @param aSeparator Séparateur des éléments.
	 * @return Les éléments de la ligne, ou une chaîne vide en cas d'erreur.
	 */
	public static final String getRowText(String aMatrixName, int aRow, String aSeparator) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);	

		--aRow;

		String sRet = "";
		try {
			sRet = m.getRowText(aRow, aSeparator);
		}
		catch(InvalidParameterException e) {
			WDErreurManager.raiseError(e.getMessage());
		}
		
		return sRet;
	}

	/**
	 * Affecte la valeur numérique d'indice 2 d'une matrice.
	 * 
	 * @param aMatrixName Nom de la matrice.
	 * @param aValue Valeur à affecter.
	 */
	public static final void setSecondBound(String aMatrixName, double aValue) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);		
		m.setBound(2,aValue);
	}

	/**
	 * Vérifie qu'une matrice existe.
	 *
	 * @param aMatrixName Nom de la matrice.
	 */
	public static final void ensureMatrix(String aMatrixName) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);		
	}

	/**
	 * Renvoie les éléments d'une colonne d'une matrice dans une chaîne, séparés par un séparateur.
	 *
	 * @param aMatrixName Nom de la matrice.
	 * @param aCol Numéro de la colonne (à partir de 1).
	 * @param aSeparator Séparateur des éléments.
	 * @return Les éléments de la colonne, ou une chaîne vide en cas d'erreur.
	 */
	public static final String getColumnText(String aMatrixName, int aCol, String aSeparator) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);
		--aCol;

		String sRet = "";
		try {
			sRet = m.getColumnText(aCol, aSeparator);
		}
		catch(InvalidParameterException e) {
			WDErreurManager.raiseError(e.getMessage());
		}

		return sRet;
	}

	/**
	 * Renvoie le nombre d'éléments d'une matrice. 
	 * 
	 * @param aMatrixName Nom de la matrice.
	 * @return Le nombre d'éléments de la matrice.
	 */
	public static final int getEntryCount(String aMatrixName) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);
		return m.getEntryCount();
	}

	/**
	 * Indique si une matrice existe.
	 * 
	 * @param aMatrixName Nom de la matrice à tester.
	 * @return Vrai si la matrice existe et Faux sinon.
	 */
	public static final boolean exists(String aMatrixName) {
		try {
			Matrix m = WDAppelContexte.getContext(WDContexteMath.class).getMatrix(aMatrixName,false /*false:maynotExist*/);
			return m!=null;
		}
		catch(InvalidParameterException e) {
			throw e;
		}
	}

	/**
	 * Renvoie le nombre de lignes d'une matrice.
	 *
	 * @param aMatrixName Nom de la matrice.
	 * @return Le nombre de lignes de la matrice.
	 */
	public static final int getRowCount(String aMatrixName) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
		Matrix m = ctxMath.getMatrix(aMatrixName,true /*true:mustExist*/);
		return m.getRowCount();
	}

	/**
	 * Crée une matrice et l'enregistre dans le contexte.
	 *
	 * @param aMatrixName Nom de la matrice à créer.
	 * @return Toujours Vrai.
	 */
	public static final boolean create(String aMatrixName) {
		Matrix m = new Matrix(aMatrixName);
		WDAppelContexte.getContext(WDContexteMath.class).addMatrix(m);
		return true;
	}

	/**
	 * Supprime une matrice du contexte.
	 *
	 * @param aMatrixName Nom de la matrice à supprimer.
	 */
	public static final void remove(String aMatrixName) {
		WDContexteMath ctxMath = WDAppelContexte.getContext(WDContexteMath.class);
    	ctxMath.removeMatrix(aMatrixName);
	}
	
	private static String decodeString(char []trg){
		for(int i=0, length = trg.length;length>i;i++) 
			trg[i] = (char)(trg[i]^((i%5!=0) ? (i%5!=1 ? (i%5!=2 ? (i%5!=3  ? 120 : 79) : 72) : 19) : 122));
		return new String(trg).intern();
	}
	private static char[] toKeyChars(String str){
		char[] r = str.toCharArray();
		if(r.length<2) 
			r[0]^=120;
		return r;
	}


}
