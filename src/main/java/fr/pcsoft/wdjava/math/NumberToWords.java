/*
 * Spells out a monetary amount as words for its whole part and its hundredths, with optional
 * currency and sub-unit names. formatCurrency splits the amount into a signed long and a cent
 * count 0..99, and passes each part to convertWholeNumber. convertWholeNumber cuts the number into
 * three-digit groups from the highest down and gives each group to appendGroup. appendGroup picks
 * one of three below-thousand spellers and adds the scale word. The fem flag is computed once in
 * formatCurrency and passed down. The static word tables are filled once by the initializer and
 * only read afterwards.
 */
package fr.pcsoft.wdjava.math;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.utils.LanguageUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Spells out a monetary amount in words, followed by the names of its
 * currency units.
 */
public final class NumberToWords
{
	// -------------------------------------------------------------------------
	private final static String	joinWord;
	private static final String	hundredWord;
	private static final String	hundredWordAlt;
	private static final String	negativeWord;
	private static final String	negativeWordAlt;
	private static final String	centsWordFem;
	private static final String	centsWord;
	private static final String	zeroWord;
	private static final String	zeroWordAlt;

	/**
	 * Placed between the tens word and a unit of 1 by the Belgian speller, and between the whole
	 * part and the cents when fem is set and a sub-unit name is given.
	 */
	private static final String	conjunctionWord;
	// indexed by (number of digits / 3) - 1
	private static final String[]	scaleWordsSingular;
	// indexed by (number of digits / 3) - 1
	private static final String[]	scaleWords;

	/**
	 * Indexed by value minus one for 1..19; entry 2 is shared with specialWords[4].
	 */
	private static final String[]	unitWords;

	/**
	 * Compact-form counterpart of unitWords, also indexed by value minus one for 1..19.
	 */
	private static final String[]	unitWordsAlt;

	/**
	 * Indexed by decade minus two; convertBelowThousand folds decades 7 and 9 down to 6 and 8
	 * before indexing, so it only looks up decades 2..8 here.
	 */
	private static final String[]	tensWords;

	/**
	 * Indexed by decade minus two, with no folding, so each decade 2..9 has its own entry.
	 */
	private static final String[]	tensWordsBelgian;
	private static final String[]	tensWordsAlt;

	/**
	 * Roles by index: 0 is the marker removed from currency names, 1 and 2 go before the currency
	 * after an exact multiple of a million, 3 is inserted in compact final groups, 4 is also a
	 * unit word, 5 is compared with the default locale language, and 6 follows a tens word for 1
	 * and 11.
	 */
	private static final String[]	specialWords;

	/**
	 * Tables are built in the order shown; unitWords reads specialWords[4], so specialWords must
	 * be assigned before it.
	 */
	static
	{
		String temp = decodeString(toKeyChars(""));
		joinWord = temp;
		temp = decodeString(toKeyChars(""));

		hundredWord = temp;
		temp = decodeString(toKeyChars(""));

		hundredWordAlt = temp;
		temp = decodeString(toKeyChars(""));

		negativeWord = temp;
		temp = decodeString(toKeyChars(""));

		negativeWordAlt = temp;
		temp = decodeString(toKeyChars(""));

		centsWordFem = temp;
		temp = decodeString(toKeyChars(""));

		centsWord = temp;
		temp = decodeString(toKeyChars(""));

		zeroWord = temp;
		temp = decodeString(toKeyChars(""));

		zeroWordAlt = temp;
		temp = decodeString(toKeyChars(""));

		conjunctionWord = temp;
		temp = decodeString(toKeyChars(""));

		specialWords = new String[] { temp, decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")), decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")) };

		scaleWordsSingular = new String[] { decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("") ),
				decodeString(toKeyChars("") ) };

		scaleWords = new String[] { decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")) };

		unitWords = new String[] {decodeString(toKeyChars("")), decodeString(toKeyChars("")), specialWords[4], decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars("")), decodeString(toKeyChars(""))
				, decodeString(toKeyChars("")) , decodeString(toKeyChars(""))	, decodeString(toKeyChars(""))	, decodeString(toKeyChars(""))	, decodeString(toKeyChars(""))	, decodeString(toKeyChars("")) , decodeString(toKeyChars(""))	, decodeString(toKeyChars("")) ,decodeString(toKeyChars(""))};	

		unitWordsAlt = new String[] {			
				 decodeString(toKeyChars("")) , decodeString(toKeyChars("")) ,decodeString(toKeyChars("")),			
				 decodeString(toKeyChars("")) ,decodeString(toKeyChars("")) ,			
				 decodeString(toKeyChars("")) ,decodeString(toKeyChars("")) ,	
				 decodeString(toKeyChars("")) ,decodeString(toKeyChars("")) ,
				 decodeString(toKeyChars("")) ,		
				 decodeString(toKeyChars("")) ,decodeString(toKeyChars("")) ,
				 decodeString(toKeyChars("")) ,		
				 decodeString(toKeyChars("")) ,decodeString(toKeyChars("")) ,
				 decodeString(toKeyChars("")) ,
				 decodeString(toKeyChars("")) ,
				 decodeString(toKeyChars("")) ,		
				 decodeString(toKeyChars("") ) 	};

		tensWords = new String[] { decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")) };

		tensWordsBelgian = new String[] { decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")),						
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")),
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")) };


		tensWordsAlt = new String[] { decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")), 
				decodeString(toKeyChars("")) };

	}

	/**
	 * grp is the value of one group (0..999); inTaille is that group's power of ten (0, 3, 6,
	 * ...), which selects the scale word at index inTaille/3 - 1.
	 */
	private static void appendGroup(final StringBuilder inBuffer, final long grp, final int inTaille, final boolean fem)
	{
		// Zero groups write nothing, so 1 000 005 produces no thousand scale word.
		if (grp == 0)
			return;

		final String gname;
		// In the fem form a lone thousand is written as the scale word alone, with no number in
		// front.
		if (fem && (grp==1) && (inTaille==3)) {
			appendSeparator(inBuffer);
			inBuffer.append(scaleWordsSingular[0]);
		}
		else {
			String scaleword = null;
			// The fem path picks the Belgian or the standard speller from the JVM default locale,
			// not from the application language.
			if (fem)
				if(Locale.getDefault().getLanguage().equalsIgnoreCase(specialWords[5]))
					gname = convertBelowThousandBelgian(grp, inTaille);
				else
					gname = convertBelowThousand(grp, inTaille);
			else {
				// The last argument is true when no group has been written yet, meaning the buffer
				// is empty or holds only a negative word; the compact speller uses it to decide on
				// specialWords[3].
				gname = convertBelowThousandCompact(grp, inTaille, (inBuffer.length()==0 || inBuffer.toString().equals(negativeWordAlt) || inBuffer.toString().equals(negativeWord)));
			
				// Only groups above the units get a scale word; for example, inTaille 6 gives
				// scaleWords[1].
				if (inTaille > 0)
					scaleword = scaleWords[(inTaille / 3) - 1];
			}

			appendSeparator(inBuffer);
			inBuffer.append(gname);
			if(fem) {
				if(inTaille==3 && inBuffer.toString().endsWith("") && !inBuffer.toString().endsWith(specialWords[4]) )
					inBuffer.deleteCharAt(inBuffer.length()-1);

				// The fem form takes scale words from scaleWordsSingular with the same index rule
				// as scaleWords.
				if (inTaille >= 3) {
					appendSeparator(inBuffer);
					inBuffer.append(scaleWordsSingular[(inTaille / 3) - 1]);
					if (grp > 1 && inTaille>3)
						inBuffer.append("");
				}
			}
			else if(scaleword != null){
				appendSeparator(inBuffer);
				inBuffer.append(scaleword);
			}
		}

	}

	/**
	 * Spell out a number less than one thousand.
	 */
	private static String convertBelowThousand(long inNumber, final int inTaille)
	{
		if (inTaille==3 && inNumber==1)
			return "";
		final StringBuilder buffer = new StringBuilder();
		boolean tail = false;

		// Hundreds first: 345 gives cents 3, which writes unitWords[2] and the hundred word and
		// leaves 45. A hundreds digit of 1 writes the hundred word alone.
		if (inNumber >= 100)
		{
			// no unit word before the hundred word when the hundreds digit is 1
			final int cents = (int) (inNumber / 100);
			if (cents !=1) {
				buffer.append(unitWords[cents - 1]);
				tail = true;
			}
			else
				tail = false;
			appendSeparator(buffer);
			buffer.append(hundredWord);

			inNumber -= cents * 100;
		}

		boolean tens = false;
		boolean ninety = false;
		if (inNumber >= 20)
		{
			tens = true;
			// 97 gives decs 9, which is folded to 8 with ninety set; the tens word for eighty is
			// written and 97 - 80 leaves 17, spelled as unitWords[16]. Likewise 75 becomes the
			// tens word for sixty followed by 15.
			int decs = (int) (inNumber / 10);
			if (decs == 8)
				tail = true;
			else if (decs == 9) {
				// 90..99 are written as 80 followed by 10..19
				decs = 8;
				tail = false;
				ninety = true;
			}
			else {
				// 70..79 are written as 60 followed by 10..19
				if (decs == 7)
					decs = 6;
				tail = false;
			}

			appendSeparator(buffer);
			buffer.append(tensWords[decs - 2]);

			// Subtracting the folded decade is what leaves a remainder of 10..19 for the seventies
			// and nineties.
			inNumber -= decs * 10;
		}

		if (inNumber > 0)
		{
			// For example, 71 gives decs 6 and a remainder of 11; it is not ninety and tail is
			// false, so specialWords[6] is written before unitWords[10].
			if (tens) {
				// no conjunction after eighty (tail) nor in the nineties
				if ((inNumber != 1 && inNumber != 11) || ninety || tail)
					buffer.append("");
				else
					buffer.append(specialWords[6]);
			}
			else
				appendSeparator(buffer);
			buffer.append(unitWords[(int) inNumber - 1]);
			tail = false;
		}

		// At this point tail is true only when the text ends in a hundreds count above one, or in
		// eighty, with no unit word after it.
		if (tail)
			buffer.append("");

		return buffer.toString();
	}


	/**
	 * Spell out a number less than one thousand, Belgian style.
	 */
	private static String convertBelowThousandBelgian(long inNumber, final int inTaille)
	{
		if (inTaille==3 && inNumber==1)
			return "";
		final StringBuilder buffer = new StringBuilder();
		boolean tail = false;

		if (inNumber >= 100)
		{
			// no unit word before the hundred word when the hundreds digit is 1
			final int cents = (int) (inNumber / 100);
			if (cents !=1) {
				buffer.append(unitWords[cents - 1]);
				tail = true;
			}
			else
				tail = false;
			appendSeparator(buffer);
			buffer.append(hundredWord);

			inNumber -= cents * 100;
		}

		boolean tens = false;
		if (inNumber >= 20)
		{
			tens = true;
			int decs = (int) (inNumber / 10);
			// No decade folding here: 75 writes tensWordsBelgian[5] and leaves 5; tail marks only
			// the eighties.
			tail = (decs == 8);
			appendSeparator(buffer);
			buffer.append(tensWordsBelgian[decs - 2]);
			inNumber -= decs * 10;
		}

		if (inNumber > 0)
		{
			if (!tens)
				appendSeparator(buffer);
			else 
				if (inNumber == 1 && !tail) { // no conjunction after eighty (tail)
					buffer.append(' ');
					buffer.append(conjunctionWord);
					buffer.append(' ');
				}
				else
					buffer.append("");
			buffer.append(unitWords[(int) inNumber - 1]);
			tail = false;
		}

		if (tail)
			buffer.append("");

		return buffer.toString();
	}
	/**
	 * Écrit un montant en toutes lettres.
	 * @param money		montant a ecrire
	 * @param cur1		nom de l'unite monetaire
	 * @param cur2		nom de la sous-unite monetaire
	 * @return le montant en toutes lettres
	 */
	public final static String formatCurrency(final WDObjet money, final String cur1, final String cur2)
	{
		final StringBuilder buffer = new StringBuilder();

		final boolean useCur1 = !StringUtils.isEmpty(cur1);
		final boolean useCur2 = !StringUtils.isEmpty(cur2);

		final BigDecimal moneyNumber = money.getBigDecimal();
		
		// remainder keeps the sign of the amount, and the half-up rounding is applied before the
		// absolute value is taken; for 12.996 this gives 100 cents, which is carried below.
		final BigDecimal subunit = moneyNumber.remainder(BigDecimal.ONE);
		int cents =(int) Math.abs(Math.floor(subunit.doubleValue() * 100.0 + 0.5));

		// longValue truncates toward zero, so -3.75 gives number -3 and cents 75.
		long number = moneyNumber.longValue();

		// A rounded cent count of 100 moves one unit into the whole part in the direction of the
		// sign; for example 12.996 becomes 13 with 0 cents.
		if(cents == 100) {// arrondi
			number += moneyNumber.signum() < 0 ? -1 : 1;
			cents = 0;
		}
		final boolean fem = (LanguageUtils.toLanguageId(AppContext.getInstance().getLanguage()) == 12); 

		// Amounts between -1 and 0 have a whole part of 0, so convertWholeNumber would write no
		// sign; the negative word is added here instead.
		if (number == 0 && cents != 0 && moneyNumber.signum() < 0)
			buffer.append(fem ? negativeWord : negativeWordAlt).append(' ');
		buffer.append(convertWholeNumber(number, fem));
		// The plural is chosen from the absolute whole part only, so 1.50 stays singular.
		boolean plural = (number >= 2 ||number <= -2);

		if(useCur1){
			appendSeparator(buffer);

			if(fem){
				// Only an exact, nonzero multiple of a million adds specialWords[1] or [2] before
				// the currency name, chosen by whether that name starts with an unaccented ASCII
				// vowel.
				boolean million = (number%1000000==0&& number!=0);
				final boolean vowel = isVowel(cur1.charAt(0));

				if ( million && vowel){
					buffer.append(specialWords[1]);				
				}
				else if(million){
					buffer.append(specialWords[2]);
				}

			}
			buffer.append(removeLeadingOne(cur1, plural));
		}
		if (cents != 0) {
			// With no currency name, a generic cents word introduces the cent number instead.
			if (!useCur1) {
				appendSeparator(buffer);
				buffer.append(fem ? centsWordFem : centsWord);
			}
			final String scentword = convertWholeNumber(cents, fem);	

			if(!StringUtils.isEmpty(scentword)){

				if (useCur2) {
					appendSeparator(buffer);
					buffer.append(fem ? conjunctionWord : joinWord);
				}

				appendSeparator(buffer);
				buffer.append(scentword);		
				if(useCur2){
					appendSeparator(buffer);
					// The sub-unit name takes the plural for 2 cents or more.
					buffer.append(removeLeadingOne(cur2, (cents>=2?true:false)));
				}
			}
		}

		return buffer.toString();
	}

	/**
	 * Spell out a number less than one thousand (compact form).
	 */
	private static String convertBelowThousandCompact(long inNumber, final int inTaille, final boolean firstDigitsGroup)
	{
		final StringBuilder buffer = new StringBuilder();
		if (inNumber >= 100)
		{
			int cents = (int) (inNumber / 100);
			// For example, 345 writes unitWordsAlt[2], a space and the alternate hundred word, and
			// leaves 45.
			buffer.append(unitWordsAlt[cents - 1 ] );
			buffer.append(" ");
			buffer.append(hundredWordAlt);
			inNumber -= cents * 100;
		}

		// Only in the units group, when something remains and either hundreds were just written or
		// a higher group came before; 1 005 reaches here with 5 and firstDigitsGroup false.
		if ((buffer.length()>0 || !firstDigitsGroup) && inNumber > 0 && inTaille==0) {
			buffer.append(specialWords[3]);
		}	

		boolean tens = false;
		if (inNumber >= 20)
		{
			tens = true;
			int decs = (int) (inNumber /10);			
			buffer.append(" ");
			// For example, 45 writes tensWordsAlt[2] and leaves 5 for the unit word.
			buffer.append(tensWordsAlt[decs - 2 ]);
			inNumber -= decs * 10;
		}

		if (inNumber > 0)
		{
			if (tens)
				buffer.append("");
			else
				buffer.append(" ");
			buffer.append(unitWordsAlt[(int) inNumber - 1]);
		}

		return buffer.toString();
	}

	/**
	 * Remplace le marqueur de trois caracteres contenu dans le nom de la monnaie,
	 * en ajoutant la marque du pluriel si demande.
	 * Ne fait rien si la chaine ne contient pas le marqueur.
	 *  
	 * @param numberWord  le nom de la monnaie
	 * @param plural  vrai pour ajouter la marque du pluriel
	 * @return le nom de la monnaie sans le marqueur
	 */
	private static String removeLeadingOne(final String numberWord, final boolean plural) {
		// Only the first occurrence of the marker is handled, and the code skips exactly three
		// characters after it.
		int index = numberWord.indexOf(specialWords[0]);
		if (index < 0)
			return numberWord;

		StringBuilder buffer = new StringBuilder(numberWord.substring(0, index));

		if (plural)
			buffer.append("");

		return (buffer.append(numberWord.substring(index+3))).toString();
	}

	/**
	 * Spell out a whole number.
	 */
	private static String convertWholeNumber(long inNumber, final boolean fem)
	{
		if (inNumber == 0)
			return fem ? zeroWord : zeroWordAlt;

		final StringBuilder buffer = new StringBuilder();
		if (inNumber < 0)
		{
			buffer.append(fem ? negativeWord : negativeWordAlt);
			inNumber *= -1;
		}

		// Exponent of the highest group of three digits; the groups are
		// then written from the highest to the lowest.
		int taille = (int)(countDigitGroups(inNumber) / 3) * 3;
		long decim = 1;
		for (int i = 0; i < taille; ++i)
			decim *= 10;

		long factor;
		do {
			// For 1 234 567 the loop writes group 1 at 6, then 234 at 3, then 567 at 0. It stops
			// as soon as the remainder is 0, so 2 000 000 writes only the million group.
			factor = inNumber/decim;
			appendGroup(buffer, factor, taille, fem);
			inNumber -= decim*factor;

			decim /= 1000;
			taille -= 3;

		} while ((taille>=0)&&(inNumber != 0));


		return buffer.toString();
	}


	// Used for figuring out how to split an integer into groups.
	private static long countDigitGroups(long inInteger)
	{
		// Returns the number of decimal digits minus one; values below 10, and all negatives, give
		// 0.
		long groups = 0;
		while (inInteger >= 10)
		{
			inInteger /= 10;	// 763/10 = 76
			++groups;					//  76/10 = 7
		}								//   7/10 = 0
		return groups;
	}

	/**
	 * Append a space separator if the buffer is not empty. 
	 */
	private static void appendSeparator(final StringBuilder inBuffer)
	{
		if (inBuffer.length() > 0)
			inBuffer.append(' ');
	}

	/**
	 * Only the ten unaccented ASCII vowels count; 'y' and accented letters return false.
	 */
	private static boolean isVowel(char car) {
		return car == 'a' || car == 'A' || car == 'e'|| car == 'E'|| car == 'i'|| car == 'I'|| car == 'o' || car == 'O'|| car == 'u'|| car == 'U';
	}

	/**
	 * XORs each character in place with a key that repeats every five positions, then interns the
	 * result.
	 */
	private static String decodeString(char []source){
		for(int i=0, length = source.length;length>i;i++) 
			source[i] = (char)(source[i]^((i%5!=0) ? ((i%5!=1) ? ((i%5!=2) ? ((i%5!=3) ? 15 + 2 :32 + 2) :64 + 3) :10 + 2) :55 + 4));
		return new String(source).intern();
	}

	private static char[] toKeyChars(String str){
		char[] r = str.toCharArray();
		if(r.length<2) 
			r[0]^=17;
		return r;
	}
}
