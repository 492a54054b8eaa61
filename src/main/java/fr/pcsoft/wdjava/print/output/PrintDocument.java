/*
 * Builds a paged output document and writes it to a stream in order, keeping page size, margins,
 * resources, pages and an optional outline. A document comes from open or openFile; the private
 * constructor sets A4 size and default margins, writes an opening line and adds a first page.
 * Elements, fonts and, at the end, pages go through writeObject, which records each object's
 * stream position in offsets and numbers it by that position. finish(true) writes the remaining
 * structure, then an index of those offsets and a trailer; finish sets FLAG_CLOSED, after which
 * checkOpen makes every writing method fail.
 */
package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.IntList;
import fr.pcsoft.wdjava.file.PathUtils;
import fr.pcsoft.wdjava.print.PrintSettings;
import fr.pcsoft.wdjava.print.PrintUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * Only the static open and openFile methods create instances, because the constructor is private.
 */
public class PrintDocument {

	/**
	 * Width and height are in points, converted by PrintUtils.toPoints; setOrientation swaps them.
	 */
	private double	width	= 0;
	private double	height	= 0;

	/**
	 * The constructor sets each margin to SCALE; setMargins stores new values as given, without
	 * converting them.
	 */
	private double bottom, top, right, left;

	// paramétrage
	private StreamWriter		writer		= null;
	/**
	 * This registry decides through the boolean from addEntry and addFont whether an element or
	 * font is written, so each one is written once.
	 */
	private PsResources			resources	= null;
	private PsPageList          pages		= null;
	/**
	 * Entry i is the stream position of object number i + 1.
	 */
	private IntList				offsets		= new IntList( 10 );
	/**
	 * Created on first getOutline call and told of every change of current page.
	 */
	private Outline				outline		= null;
	private PageGeometrySection currentPage = null;
	/**
	 * Bit field whose only bit is FLAG_CLOSED.
	 */
	private int					state		= 0;
	/**
	 * Set only by openFile.
	 */
	private String				path		= null;

	private static final double	SCALE		= PrintUtils.toPoints( 1.69d );

	private final static int	FLAG_CLOSED	= 0x1;

	/**
	 * Writes two heading lines and the entry count plus one, then every offset padded with zeros
	 * to 10 digits and followed by strings[11]. For example, offset 1234 becomes 0000001234. An
	 * offset that already has 10 digits or more gets no padding.
	 */
	private final void writeIndex() throws IOException {
		checkOpen();
		final int taille = offsets.size();
		writer.writeLine( strings[13] );
		writer.writeLines( strings[14], String.valueOf( taille + 1 ) );
		writer.writeLine( strings[12] );
		int i;
		final StringBuilder strIndex = new StringBuilder( taille * 19 );
		String ligne;
		for ( i = 0; taille > i; i++ ) {
			ligne = String.valueOf( offsets.get( i ) );
			// chaque offset est complété à gauche par des zéros sur 10 chiffres
			for ( int j = 0; j < ( 10 - ligne.length() ); j++ ) {
				strIndex.append( '0' );
			}
			strIndex.append( ligne );
			strIndex.append( strings[11] );
		}
		writer.writeEncoded( strIndex.toString() );
	}

	public final double getRight() {
		return right;
	}

	/**
	 * Closes the writer only if finish has not marked the document closed, and ignores any
	 * IOException. It then drops the pages, resources, offsets and outline. It does not set
	 * FLAG_CLOSED.
	 */
	public void release() {
		if ( writer != null ) {
			if ( !isClosed() ) {
				try {
					writer.close();
				}
				catch ( IOException e ) {
					// on ignore, ça nous laisse la main !!
				}
			}
			writer.noop();
		}
		if ( pages != null ) {
			pages.reset();
			pages = null;
		}
		if ( resources != null ) {
			resources.reset();
			resources = null;
		}
		offsets = null;
		if ( outline != null ) {
			outline.clear();
			outline = null;
		}
		currentPage = null;
	}

	/**
	 * resources, pages and writer must exist before addPage, which calls checkOpen and
	 * pages.addPage. An IOException becomes a PrintException built from strings[1].
	 */
	private PrintDocument( OutputStream stream ) throws PrintException {
		try {
			setPageSize( PrintSettings.A4 );
			bottom = top = right = left = SCALE;
			resources = new PsResources();
			pages = new PsPageList();
			writer = new StreamWriter( stream );
			writer.writeLine( strings[10] );
			addPage();
		}
		catch ( IOException e ) {
			throw new PrintException( MessageFormatter.format( strings[1], new String[0] ), e.getMessage() );
		}
	}

	public final double getWidth() {
		return width;
	}

	/**
	 * Does nothing if the page is already current, so the outline is not told twice.
	 */
	private final void setCurrentPage( PageGeometrySection page ) {
		if ( page != currentPage ) {
			currentPage = page;
			if ( outline != null ) {
				outline.setPage( page );
			}
		}
	}

	/**
	 * Objects get their numbers in writing order, so the trailer can refer to entry by
	 * entry.getNumber(). indexOffset is read before writeIndex so the last line can point to where
	 * the index starts.
	 */
	private final void writeDocument() throws IOException {
		checkOpen();
		setCurrentPage( pages.getLastPage() );
		// les resources...
		writeObject( resources );
		ObjectEntry entry = new DocumentInfoSection( this );
		writeObject( entry );
		writeObject( pages );
		final Iterator<PageGeometrySection> pageList = pages.pageIterator();
		if ( null != pageList ) {
			// les pages...
			while ( pageList.hasNext() ) {
				writeObject( pageList.next() );
			}
		}
		writeObject( new PageCountSection( this ) );

		// on ecrit le cross-index, et on commence à définir l'index des objets
		final int indexOffset = writer.getCount();
		writeIndex();
		writer.writeLine( strings[7] );
		writer.writeHeader();
		// On indique le nombre d'objets ( + l'objet nul )
		writer.writeLines( strings[5], String.valueOf( offsets.size() + 1 ) );
		// offsets.size() is the number of the last object written, the PageCountSection.
		writer.writeLines( strings[3], String.valueOf( offsets.size() ), strings[4] );
		writer.writeLines( strings[8], String.valueOf( entry.getNumber() ), strings[4] );
		writer.writeTrailer();
		writer.writeLine( strings[9] );
		writer.writeLine( String.valueOf( indexOffset ) );
		writer.writeLine( strings[6] );
		writer.flush();
	}

	/**
	 * Swaps only when the requested orientation differs. A square page counts as portrait.
	 */
	public final void setOrientation( final boolean isPortrait ) {
		if ( isPortrait != isPortrait() ) {
			final double tmp = height;
			height = width;
			width = tmp;
		}
	}

	/**
	 * The new page is only stored here; it is written later, in writeDocument. If pages already
	 * exist, the old last page is made current first, so an outline is told of it before the
	 * switch.
	 */
	public final PageGeometrySection addPage() throws PrintException {
		PageGeometrySection proposedPage = null;
		try {
			checkOpen();
			proposedPage = new PageGeometrySection( this );
			if ( pages.getPageCount() > 0 ) {
				setCurrentPage( pages.getLastPage() );
			}
			pages.addPage( proposedPage );
			setCurrentPage( proposedPage );
		}
		catch ( IOException e ) {
			throw new PrintException( MessageFormatter.format( strings[1], new String[0] ), e.getMessage() );
		}
		return proposedPage;
	}

	/**
	 * FileOutputStream replaces any existing content. path is set after the constructor has
	 * already written the opening line and the first page.
	 */
	public static PrintDocument openFile( File tmpFile ) throws PrintException {
		try {
			PrintDocument printDocument;
			if ( !tmpFile.exists() ) {
				tmpFile.createNewFile();
			}
			printDocument = new PrintDocument( new FileOutputStream( tmpFile ) );
			printDocument.path = tmpFile.getPath();
			return ( printDocument );
		}
		catch ( IOException e ) {
			throw new PrintException( MessageFormatter.format( strings[2], new String[0] ), e.getMessage() );
		}
	}

	/**
	 * The parameters come in the order top, left, bottom, right.
	 */
	public final void setMargins( double top, double left, double bottom, double right ) {
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}

	public final Outline getOutline() {
		if ( outline == null ) {
			outline = new Outline( getCurrentPage() );
		}
		return outline;
	}

	/**
	 * If the registry refuses the element, nothing is written and no error is raised.
	 */
	public final void addElement( final StreamSection element ) throws PrintException {
		try {
			checkOpen();
			if ( resources.addEntry( element ) ) {
				writeObject( element );
			}
		}
		catch ( IOException e ) {
			throw new PrintException( MessageFormatter.format( strings[1], new String[0] ), e.getMessage() );
		}
	}

	public final boolean isPortrait() {
		return height >= width;
	}

	/**
	 * With force false, the writer is only closed and no document structure is written. The
	 * finally block marks the document closed even on failure, so a second finish(true) fails in
	 * checkOpen.
	 */
	public final void finish( boolean force ) throws PrintException {
		try {
			if ( force ) {
				writeDocument();
			}
			if ( writer != null ) {
				writer.close();
			}
		}
		catch ( IOException e ) {
			throw new PrintException( MessageFormatter.format( strings[1], new String[0] ), e.getMessage() );
		}
		finally {
			state |= FLAG_CLOSED;
		}
	}

	public final double getTop() {
		return top;
	}

	public final PsPageList getPages() {
		return pages;
	}

	public final double getLeft() {
		return left;
	}

	/**
	 * Fonts are matched by name, so a font whose name is already registered is skipped.
	 */
	public final void addFile( final PrintFont font ) throws PrintException {
		try {
			checkOpen();
			if ( ( resources == null ) || ( resources.findFont( font.getName() ) == null ) ) {
				final ResourceSection resource = new ResourceSection( font.getName(), font.getUnderlyingFont().getEncoding() );
				if ( resources.addFont( resource ) ) {
					writeObject( resource );
				}
			}
		}
		catch ( IOException e ) {
			throw new PrintException( MessageFormatter.format( strings[1], new String[0] ), e.getMessage() );
		}
	}

	public final void setPageSize( PrintSettings settings ) {
		width = PrintUtils.toPoints( settings.getWith() );
		height = PrintUtils.toPoints( settings.getHeight() );
	}

	public static PrintDocument open( String path ) throws PrintException {
		return openFile( PathUtils.getFile( path ) );
	}

	public final PsResources getResources() {
		return resources;
	}

	/**
	 * Returns null once release has dropped the resources.
	 */
	public final ResourceSection findResource( String fontName ) {
		return resources != null ? resources.findFont( fontName ) : null;
	}

	public final String getPath() {
		return path;
	}

	public final double getHeight() {
		return height;
	}

	/**
	 * The position is recorded before writing, so the new object's number equals offsets.size().
	 * The first object written gets number 1.
	 */
	final void writeObject( ObjectEntry element ) throws IOException {
		offsets.add( writer.getCount() );
		element.write( offsets.size(), this );
	}

	public final double getBottom() {
		return bottom;
	}

	public final StreamWriter getWriter() {
		return writer;
	}

	public final PageGeometrySection getCurrentPage() {
		return currentPage;
	}

	private final boolean isClosed() {
		return ( state & FLAG_CLOSED ) == FLAG_CLOSED;
	}

	/**
	 * This throws IOException, which the public methods turn into a PrintException.
	 */
	private final void checkOpen() throws IOException {
		if ( isClosed() ) {
			throw new IOException( strings[0] );
		}
	}

	/**
	 * Each char is XORed in place with a key chosen by its index modulo 5, and the result is
	 * interned.
	 */
	private static String decode(char[] encoded){

		int length = encoded.length;
		for ( int i = 0; length > i; i++ ) {

			char ch = encoded[i];
			char key = 0;

			switch ( i % 5 ) {
				case 0:
					key = 30;
					break;
				case 1:
					key = 103;
					break;
				case 2:
					key = 126;
					break;
				case 3:
					key = 31;
					break;
				default:
					key = 36;
			}

			encoded[i] = (char) ( ch ^ key );
		}

		return new String( encoded ).intern();
	}

	/**
	 * A text shorter than two characters also has its first char XORed with 0x24 before decode.
	 */
	private static char[] toCharBuffer( String text ){
		char[] buffer = text.toCharArray();

		if ( buffer.length < 2 ) {
			buffer[0] ^= 0x24;
		}

		return buffer;
	}

	/**
	 * Decoded once when the class loads. Entry 0 is the message thrown by checkOpen, and entries 1
	 * and 2 are formatted into PrintException messages. The other entries are written as lines by
	 * the constructor, writeDocument and writeIndex.
	 */
	private static final String[] strings = {
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) ),
			decode( toCharBuffer( "" ) )
	};

}
