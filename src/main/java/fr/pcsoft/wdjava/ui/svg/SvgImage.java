/*
 * Loads SVG documents from raw resources, files, streams or byte arrays through SvgParser, keeps
 * the parsed SvgRoot tree with a name, description and path, and turns it into a Picture drawable
 * or a Bitmap via SvgRenderer. The static helpers parse, render and then release the temporary
 * image in a finally block, so the caller gets only the rendered result. While parsing, attach
 * links each element to its parent, and the SvgRoot attached to the document itself becomes the
 * root. Bounds come from the root's lengths, then its view box, then a fixed default.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.RectF;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.resources.ResourceManager;
import fr.pcsoft.wdjava.file.PathUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Top node of an SVG tree: it has no parent, is its own document and cannot itself be attached
 * below another node.
 */
public class SvgImage implements SvgNode {
	public final static int MODE_DEFAULT = 1;

	/**
	 * Seven message strings used when reporting failures: index 0 missing file, 1 parse error, 2
	 * non-container parent, 3 non-root attached to the document, 4 second root, 5 refused attach,
	 * 6 missing raw resource.
	 */
	private static final String[] tb;

	static {
		String sMsg0 = "";
		String sMsg1 = "";
		String sMsg2 = "";
		String sMsg3 = "";
		String sMsg4 = "";
		String sMsg5 = "";
		String sMsg6 = "";
		// Each entry goes through toKeyChars and then decodeString once, when the class is loaded.
		tb = new String[]{decodeString(toKeyChars(sMsg0)), decodeString(toKeyChars(sMsg1)), decodeString(toKeyChars(sMsg2)), decodeString(toKeyChars(sMsg3)), decodeString(toKeyChars(sMsg4)), decodeString(toKeyChars(sMsg5)), decodeString(toKeyChars(sMsg6))};
	}

	private String name = null, description = null;
	private String path = null;

	private SvgRoot root = null;

	SvgImage() {
	}

	/**
	 * For a path longer than one character, drops its first character and looks the rest up as an
	 * element id from the root; null or one-character paths give null.
	 */
	final AbstractSvgNode findByPath(String pPath) {
		if (pPath == null) {
			return null;
		}
		if (pPath.length() > 1 && pPath.startsWith("")) {
			return findByName(null, pPath.substring(1));
		}
		return null;
	}

	// A document is always the top of the tree and cannot be attached to a parent
	@Override
	public void addChild(SvgContainer pParent) throws SvgException {
		throw new SvgException(tb[5]);
	}


	/**
	 * A missing file is reported and yields null instead of an exception.
	 */
	public static final SvgImage parseFile(File pFile) {
		try {
			return parse(new BufferedInputStream(new FileInputStream(pFile)), 0);
		} catch (FileNotFoundException e) {
			Assertions.reportException(tb[0], e);
		}
		return null;
	}

	/**
	 * Reads the raw resource stream from the application context; an unknown id is reported and
	 * null is returned.
	 */
	public static final SvgImage loadRawResource(int pResId) {
		try {
			return parse(AppContext.getInstance().getResources().openRawResource(pResId), 0);
		} catch (Resources.NotFoundException e) {
			Assertions.reportException(tb[6], e);
		}
		return null;
	}

	/**
	 * A source that resolves to a positive resource id is read as a raw resource; anything else is
	 * treated as a file path.
	 */
	public static final SvgImage loadImage(String pSource) {
		int resId = ResourceManager.findResourceId(pSource);
		if (resId > 0) {
			return loadRawResource(resId);
		} else {
			return parseFile(PathUtils.getFile(pSource));
		}
	}

	@SuppressWarnings("resource")
	public static final SvgImage parse(InputStream pStream, int mode) {
		SvgParser oParser = new SvgParser();
		try {
			return oParser.parse(pStream, mode);
		} catch (SvgException e) {
			Assertions.reportException(tb[1], e);
		} finally {
			oParser.dispose();
		}
		return null;
	}

	/**
	 * Same lookup as loadImage, but converts the parsed image to a picture drawable and releases
	 * the image afterwards, even if conversion throws.
	 */
	public static final PictureShapeDrawable loadPicture(String pSource) {
		int resId = ResourceManager.findResourceId(pSource);
		if (resId > 0) {
			return toPictureById(resId);
		} else {
			SvgImage oImg = parseFile(PathUtils.getFile(pSource));
			if (oImg != null) {
				try {
					return toPicture(oImg);
				} finally {
					oImg.release();
				}
			}
		}
		return null;
	}

	public static final PictureShapeDrawable toPicture(SvgImage pImg) {
		return toPictureSized(pImg, 0, 0);
	}

	public static final PictureShapeDrawable toPictureSized(SvgImage pImg, int pDestWidth, int pDestHeight) {
		if (pImg != null) {
			Picture picture = SvgRenderer.renderPicture(pImg, pDestWidth, pDestHeight);
			if (picture != null) {
				return new PictureShapeDrawable(picture);
			}
		}
		return null;
	}

	public static final PictureShapeDrawable toPictureById(int pResId) {
		SvgImage oImg = loadRawResource(pResId);
		if (oImg != null) {
			try {
				return toPicture(oImg);
			} finally {
				oImg.release();
			}
		}
		return null;
	}

	public static final Bitmap renderImage(SvgImage pImg, int pDestWidth, int pDestHeight) {
		if (pImg != null) {
			return SvgRenderer.renderBitmap(pImg, pDestWidth, pDestHeight);
		}
		return null;
	}

	/**
	 * Loads, renders and then releases the image; null comes back when loading or rendering gives
	 * nothing.
	 */
	public static final Bitmap renderBitmapFromPath(String pSource, int pDestWidth, int pDestHeight) {
		SvgImage oImg = loadImage(pSource);
		if (oImg != null) {
			try {
				return renderImage(oImg, pDestWidth, pDestHeight);
			} finally {
				oImg.release();
			}
		}
		return null;
	}

	public static final Bitmap renderBitmapById(int pResId, int pDestWidth, int pDestHeight) {
		SvgImage oImg = loadRawResource(pResId);
		if (oImg != null) {
			try {
				return renderImage(oImg, pDestWidth, pDestHeight);
			} finally {
				oImg.release();
			}
		}
		return null;
	}

	/**
	 * Parses the stream with mode 0 and releases the image after rendering.
	 */
	public static final Bitmap renderBitmap(InputStream pBytes, int pDestWidth, int pDestHeight) {
		SvgImage oImg = parse(pBytes, 0);
		if (oImg != null) {
			try {
				return renderImage(oImg, pDestWidth, pDestHeight);
			} finally {
				oImg.release();
			}
		}
		return null;
	}

	public static final Bitmap renderBitmap(byte[] pBytes, int pDestWidth, int pDestHeight) {
		SvgImage oImg = parse(new ByteArrayInputStream(pBytes), 0);
		if (oImg != null) {
			try {
				return renderImage(oImg, pDestWidth, pDestHeight);
			} finally {
				oImg.release();
			}
		}
		return null;
	}

	public static final PictureShapeDrawable toPictureStream(InputStream pBytes) {
		SvgImage oImg = parse(pBytes, 0);
		if (oImg != null) {
			try {
				return toPicture(oImg);
			} finally {
				oImg.release();
			}
		}
		return null;
	}

	public static final PictureShapeDrawable toPictureBytes(byte[] pBytes) {
		SvgImage oImg = parse(new ByteArrayInputStream(pBytes), 0);
		if (oImg != null) {
			try {
				return toPicture(oImg);
			} finally {
				oImg.release();
			}
		}
		return null;
	}

	public final SvgBitmapDrawable createHandle(int pDesiredWidth, int pDesiredHeight) {
		return new SvgBitmapDrawable(this, pDesiredWidth, pDesiredHeight);
	}

	/**
	 * Returns an empty string when no name was set, unlike getPath, which can return null.
	 */
	public final String getName() {
		return name != null ? name : "";
	}

	/**
	 * Links pChild under child: the document itself accepts only an SvgRoot, which becomes root
	 * after asserting none was set, while any other parent must be a container and is linked both
	 * ways, the parent adding the child and the child recording the parent.
	 */
	final void attach(SvgNode child, AbstractSvgElement pChild) throws SvgException {
		if (child == this) {
			if (pChild instanceof SvgRoot) {
				Assertions.assertNull(root, tb[4]);
				root = (SvgRoot) pChild;
				return;
			}
			throw new SvgException(tb[3]);
		}

		if (child instanceof SvgContainer) {
			SvgContainer parentNode = (SvgContainer) child;
			parentNode.addChild(pChild);
			pChild.addChild(parentNode);
		} else {
			throw new SvgException(tb[2]);
		}
	}

	@Override
	public void release() {
		if (root != null) {
			root.release();
			root = null;
		}

		name = null;
		description = null;
		path = null;
	}

	public final String getDescription() {
		return description != null ? description : "";
	}


	public final String getPath() {
		return path;
	}

	/**
	 * Falls back in order: computed bounds, then the root view box, then a 512 by 512 square;
	 * without a root it returns a zero-sized rectangle.
	 */
	public final RectF getBounds(float pReferenceScale) {
		if (root != null) {
			RectF r = computeBounds(pReferenceScale);
			if (r != null) {
				return r;
			} else {
				RectF vb = root.getViewBox();
				if (vb != null) {
					return vb;
				}
			}
			return new RectF(0, 0, 512, 512);
		}
		return new RectF(0, 0, 0, 0);
	}

	/**
	 * Uses root.y1 as width and root.y2 as height, and percent lengths are taken from the view
	 * box: with a 200 by 100 view box, a width of 50 percent gives 100. Without y1 the view box is
	 * returned as is, or null if there is none.
	 */
	public final RectF computeBounds(float pReferenceScale) {
		if (root != null) {
			Length wLength = root.y1;
			Length hLength = root.y2;
			Length xLength = root.x;
			Length yLength = root.y;
			RectF vbox = root.getViewBox();

			float width, height, x, y;

			if (wLength != null) {
				if (wLength.getUnit() == LengthUnit.percent && vbox != null) {
					width = wLength.getValue() * vbox.width() / 100f;
				} else {
					width = wLength.toPixels(pReferenceScale);
				}

				if (hLength != null) {
					if (hLength.getUnit() == LengthUnit.percent && vbox != null) {
						height = hLength.getValue() * vbox.height() / 100f;
					} else {
						height = hLength.toPixels(pReferenceScale);
					}
				} else {
					// Without a height, keep the view box aspect ratio
					if (vbox != null) {
						// For a 200 by 100 view box and a width of 100, height becomes 100 * 100 /
						// 200 = 50.
						height = width * vbox.height() / vbox.width();
					} else {
						height = width;
					}
				}


				x = xLength != null ? xLength.toPixels(pReferenceScale) : 0;
				y = yLength != null ? yLength.toPixels(pReferenceScale) : 0;

				return new RectF(x, y, width, height);
			} else if (vbox != null) {
				return vbox;
			}
		}

		return null;
	}

	public final SvgRoot getRoot() {
		return root;
	}

	@Override
	public SvgImage getDocument() {
		return this;
	}

	@Override
	public SvgNode getParent() {
		return null;
	}


	// Depth-first search of the element carrying the given id, starting at the root when no container is given
	private AbstractSvgElement findByName(SvgContainer pContainer, String pId) {
		if (pContainer == null) {
			pContainer = root;
		}

		AbstractSvgElement oContainer = (AbstractSvgElement) pContainer;
		if (pId.equals(oContainer.getElementId())) {
			return oContainer;
		}

		// Children are visited in list order and each container child is searched fully before the
		// next sibling, so the first match in pre-order wins; non-element children are skipped.
		for (AbstractSvgNode child : pContainer.getChildren()) {
			if (child instanceof AbstractSvgElement) {
				AbstractSvgElement oChild = (AbstractSvgElement) child;
				if (pId.equals(oChild.getElementId())) {
					return oChild;
				} else if (oChild instanceof SvgContainer) {
					AbstractSvgElement element = findByName((SvgContainer) oChild, pId);
					if (element != null) {
						return element;
					}
				}
			}
		}
		return null;
	}

	public final void setPath(String pPath) {
		path = pPath;
	}

	public final void setDescription(String pDescription) {
		description = pDescription;
	}

	public final void setName(String pName) {
		name = pName;
	}

	// Decodes a message table entry with a rotating five-value XOR key
	private static String decodeString(char[] pChars) {
		// Works in place on the array: index 8, for example, gives 8 % 5 = 3 and is XORed with 29.
		// The result is interned.
		int length = pChars.length;
		for (int index = 0; length > index; index++) {
			int value = pChars[index];
			int key = (index % 5);
			switch (key) {
				case 0:
					key = 7;
					break;
				case 1:
					key = 17;
					break;
				case 2:
					key = 12;
					break;
				case 3:
					key = 29;
					break;
				default:
					key = 116;
					break;
			}
			pChars[index] = (char) (value ^ key);
		}
		return (new String(pChars).intern());
	}

	private static char[] toKeyChars(String pValue) {
		// Arrays shorter than two characters get their first character XORed with 116 before
		// decodeString applies its own key.
		char[] ab_result = pValue.toCharArray();
		if (ab_result.length < 2) {
			ab_result[0] = (char) (ab_result[0] ^ 116);
		}

		return ab_result;
	}
}
