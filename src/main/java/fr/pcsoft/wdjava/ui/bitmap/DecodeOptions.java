/*
 * Extends the platform bitmap decode options with a target size, rotation, mirroring, mutability
 * and rounded-corner settings that decide how a decoded bitmap is post-processed. Callers set a
 * target through setFromView, setTargetSize or setSize. updateSampleSize then reads the outWidth
 * and outHeight the platform filled during decoding to choose inSampleSize. After decoding,
 * transform applies rotation, mirror, mutable conversion and corner rounding in that order, and
 * only when needsTransform reports work to do. Extra bits live in a private mask read and written
 * through hasFlag and setFlag, and copy gives a shallow clone so one set of options can be reused.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import fr.pcsoft.wdjava.compat.ApiCompat;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.exception.SourceException;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.utils.BitmapUtils;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

public class DecodeOptions extends BitmapFactory.Options implements Cloneable {
	public static final int FLAG_ALPHA=0x1;
	public static final int FLAG_SCALE=0x1 << 1;
	public static final int FLAG_CENTER=0x1 << 2;
	public static final int FLAG_ROUND=0x1 << 3;
	
	public static final int FLAG_FILTER=0x1 << 4;

	private static final String LOG_TAG=xorChars(toXorChars(""));
	
	/**
	 * Cleared by setSize, which records a plain size instead of a target to scale to.
	 */
	public boolean inScaledFlag=true;
	public boolean keepOriginal=false;
	
	/**
	 * A value of -1 means no size was requested, so getCacheKeySuffix gives "-1x-1" until a size
	 * is set.
	 */
	int reqWidth=-1;
	int reqHeight=-1;
	boolean hasTarget=false;
	/**
	 * A value of 1 means no rotation; transform and needsTransform treat any other value as a
	 * request to rotate.
	 */
	public int rotation=1;
	public int mirror=0;
	
	private boolean mutable=false;
	
	public int cornerRadius=0;
	
	public int fitMode=-1;
	
	public int spanX=1;
	public int spanY=1;
	
	
	private int flags=0x0;

	/** Whether the image is decoded at a reduced sample size for its target size (and so cached under that size). */
	public boolean useSampleSize=false;

	/** What tells apart, in the cache, the images decoded from one source for different target sizes. */
	public final String getCacheKeySuffix() {
		return reqWidth+"x"+reqHeight;
	}

	/**
	 * Platform density scaling starts off, so the density clause of needsTransform stays false
	 * unless a caller turns inScaled back on.
	 */
	public DecodeOptions() {
		inScaled=false;
	}
	
	public final void setFromView(View v,boolean bUseTargetSize) {
		reqWidth=ViewUtils.getWidth(v);
		reqHeight=ViewUtils.getHeight(v);
		hasTarget=bUseTargetSize;
	}
	
	public final void setSize(int width, int height) {
		// Leaves hasTarget false, so isScalingNeeded stays false for sizes given this way.
		flags|=FLAG_FILTER;
		setTargetSize(width,height,false);
		inScaledFlag=false;
	}

	public final void setTargetSize(int width, int height,boolean bReplaceSize) {
		reqWidth=width;
		reqHeight=height;
		hasTarget=bReplaceSize;
	}
	
	/**
	 * Returns 1 unless the decoded bounds exceed the request; otherwise each decoded dimension is
	 * divided by a requested one, rounded to nearest, and the larger quotient is kept. For
	 * example, an outHeight of 2000 and an outWidth of 1000 against a 500 by 500 request give
	 * max(4, 2) = 4.
	 */
	public int computeSampleSize() {
		int nSampling=1;
		if (outHeight>reqWidth || outWidth>reqHeight) {
			int w = Math.round((float)outHeight / reqHeight);
			int h = Math.round((float)outWidth / reqWidth);
			nSampling= Math.max(w,h);
		}
		return nSampling;
	}

	private final boolean isScalingNeeded() {
		// Scaling counts only when a target was kept, both requested sizes are positive and both
		// spans are 1.
		return  hasTarget && reqWidth>0 && reqHeight>0 && spanX==1 && spanY==1;
	}

	public void updateSampleSize() {
		inSampleSize=computeSampleSize();
	}

	/**
	 * Permet de couper les coins
	 * @param bRound true pour couper les coins, false sinon
	 */
	public final void setRoundCorners(boolean bRound) {
		// Below ECLAIR the request is ignored and roundCorners keeps its current value.
		if (!PlatformUtils.isAtLeast(AndroidVersion.ECLAIR)) {
			return;
		}
		roundCorners=bRound;
	}


	public boolean roundCorners=false;

	public final boolean hasFlag(int flag) {
		// Every bit of the given mask must be set, so a combined mask is true only when all its
		// flags are on.
		return (flags&flag)==flag;
	}

	public final void setFlag(int flag,boolean bAdd) {
		if (bAdd) {
			flags|=flag;
		} else {
			flags&=~flag;
		}
	}

	public Bitmap transform(Bitmap b) {
		// A null bitmap, or one with nothing to do, is returned unchanged.
		if (b!=null && needsTransform()) {
			if (rotation!=1) {
				b= BitmapUtils.rotate(b,rotation);
			}
			if (mirror!=0) {
				b=BitmapUtils.mirror(b,mirror);
			}

			// The mutable copy is made before rounding, so the rounded result is built from a
			// mutable bitmap when one was asked for.
			if (mutable && !b.isMutable()) {
				b=BitmapUtils.toMutable(b);
			}

			if (roundCorners && cornerRadius>0) {
				b=BitmapRounder.roundCorners(b, cornerRadius);
			}
		}
		return b;
	}

	public final boolean needsTransform() {
		return rotation!=1 || mirror!=0 || isScalingNeeded() || mutable || roundCorners || (inDensity!=0 && inDensity!=inTargetDensity && inScaled);
	}

	public final void setMutable(boolean mutable) {
		this.mutable=mutable;
		// A SourceException from the compat layer is ignored, but the field stays set, so
		// transform still makes a mutable copy later.
		try {
			ApiCompat.getInstance().setInMutable(this,this.mutable);
		} catch (SourceException ex) {

		}
	}

	public final DecodeOptions copy() {
		try {
			return (DecodeOptions)clone();
		} catch (CloneNotSupportedException ex) {
			// The failure is reported and null is returned, so callers must handle a null copy.
			Assertions.reportException(LOG_TAG,ex);
			return null;
		}
	}

	// Déchiffre une chaîne masquée par XOR
	private static String xorChars(char[] cipherChars) {
		int length=cipherChars.length;
		for(int i=0;length>i;++i){
			final char c =cipherChars[i];
			final int j=i%5;
			cipherChars[i]=(char)(c^((j!=0)?(j!=1)?(j!=2)?(j!=3)?6:53:119:12:98));
		}
		return (new String(cipherChars)).intern();
	}

	private static char[] toXorChars(String str) {
		char[] c=str.toCharArray();
		if (c.length<2) {
			c[0]=(char)(c[0]^6);
		}
		return c;
	}
}
