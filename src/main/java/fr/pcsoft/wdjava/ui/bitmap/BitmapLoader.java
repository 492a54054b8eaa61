package fr.pcsoft.wdjava.ui.bitmap;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.resources.ResourceManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.PathUtils;
import fr.pcsoft.wdjava.ui.bitmap.drawable.AnimatedDrawable;
import fr.pcsoft.wdjava.ui.bitmap.drawable.PlaceholderDrawable;
import fr.pcsoft.wdjava.ui.bitmap.drawable.RoundedBitmapDrawable;
import fr.pcsoft.wdjava.ui.svg.SvgImage;
import fr.pcsoft.wdjava.ui.utils.UiDimens;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.CRC32;

/**
 * Classe qui permet le chargement d'image.
 * 
 */
public class BitmapLoader
{
	/**
	 * Tableau contenant les chaîne de caractères utilisées par la classe
	 * protégées par un simple encryptage.
	 */
	private final static String[] strings = new String[] {
		/* 0 */xorDecode(prepareChars("")),
		/* 1 */xorDecode(prepareChars("")),
		/* 2 */xorDecode(prepareChars("")),
		/* 3 */xorDecode(prepareChars("")),
		/* 4 */xorDecode(prepareChars("")),
		/* 5 */xorDecode(prepareChars("")),
		/* 6 */xorDecode(prepareChars("")),
		/* 7 */xorDecode(prepareChars("")),
		/* 8 */xorDecode(prepareChars("")),
		/* 9 */xorDecode(prepareChars("")),
		/* 10 */xorDecode(prepareChars("")),
		/* 11 */xorDecode(prepareChars("")),
		/* 12 */xorDecode(prepareChars("")),
		/* 13 */xorDecode(prepareChars("")),
		/* 14 */xorDecode(prepareChars("")),
		/* 15 */xorDecode(prepareChars("")),
		/* 16 */xorDecode(prepareChars(""))
	};

	/**
	 * Cache d'image partagé à l'ensemble des composants de l'application.
	 */
	private static BitmapCache<Bitmap> bitmapCache = null;
	/**
	 * Instance d'option de chargement par défaut.
	 */
	private final static DecodeOptions defaultOptions = new DecodeOptions();

	/**
	 * Instance d'option utilisé pour le décodage des images simplement pour
	 * connaître les infos de base de l'image (taille).
	 */
	private final static BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
	static {
		decodeOptions.inJustDecodeBounds = true;
	}

	/**
	 * Retourner une instance de {@link DecodeOptions} obtenue à partir des
	 * options par défaut.
	 * 
	 * @return une intance de DecodeOptions à transmettre aux méthodes de
	 *         chargement d'image.
	 */
	public final static DecodeOptions obtainOptions()
	{
		return defaultOptions.copy();
	}

	/**
	 * Cache des bitmaps
	 */
	public final static BitmapCache<Bitmap> getBitmapCache()
	{
		if (bitmapCache == null)
		{
			bitmapCache = new MemoryBitmapCache();
		}
		return bitmapCache;
	}

	/**
	 * Charger l'image spécifiée.
	 * <p>
	 * L'image pourra être : <br>
	 * - Soit une URL réseau<br>
	 * - Soit un chemin de fichier <br>
	 * - Soit un id de ressource
	 * </p>
	 * 
	 * @param imgPath
	 *           path de l'image à charger
	 * @param decodeOptions
	 *           les options pour le décodage (densité, gestion mémoire...)
	 * @param res
	 *           l'objet resource à utiliser pour un chargement par resource
	 * @return le handle sur bitmap chargé ou null sinon
	 */
	public final static Bitmap loadBitmap(String imgPath,DecodeOptions decodeOptions,Resources res)
	{
		Bitmap f = null;
		if (StringUtils.isEmpty(imgPath))
		{
			return null;
		}
		if (decodeOptions == null)
		{
			decodeOptions = new DecodeOptions();
		}
		try
		{
			// on recupère l'extention du fichier
			String extension = PathUtils.extractPart(imgPath,8);
			if (res != null)
			{
				int resourceId = ResourceManager.findResourceId(imgPath);
				if (resourceId > 0)
				{
					if (extension.equalsIgnoreCase(strings[0]))
					{
						Bitmap d = SvgImage.renderBitmapById(resourceId,decodeOptions.reqWidth,decodeOptions.reqHeight);
						if (d != null)
						{
							return d;
						}
					}
					return decodeResource(res,resourceId,decodeOptions);
				}
			}
			if (URLUtil.isNetworkUrl(imgPath))
			{
				return loadBitmapFromUrl(imgPath,decodeOptions);
			}
			if (extension.equalsIgnoreCase(strings[0]))
			{
				Bitmap d = SvgImage.renderBitmapFromPath(imgPath,decodeOptions.reqWidth,
						decodeOptions.reqHeight);
				if (d != null)
				{
					return d;
				}
			}
			File file = findDensityFile(imgPath,UiDimens.getDensityDpi());
			if (file == null)
			{
				// on utilise le chemin absolu pour charger le fichier identifié
				// par imgPath
				file = PathUtils.getFile(imgPath);
				// vérification que le fichier existe
				if (!file.exists())
				{
					return null;
				}
				if (decodeOptions.inDensity == 0)
				{
					decodeOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT;
				}
			}
			imgPath = file.getPath();
			if (decodeOptions.hasTarget)
			{
				decodeOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(imgPath,decodeOptions);
				decodeOptions.computeSampleSize();
				// chargement réel de l'image
				decodeOptions.inJustDecodeBounds = false;
				f = BitmapFactory.decodeFile(imgPath,decodeOptions);
			}
			else
			{
				f = BitmapFactory.decodeFile(imgPath,decodeOptions);
			}
		}
		catch (Exception e)
		{
			Assertions.reportException(strings[1] + imgPath,e);
		}
		return decodeOptions.transform(f);
	}

	public static final Bitmap decodeByteArray(byte[] datas,DecodeOptions result)
	{
		if (result == null)
		{
			result = obtainOptions();
		}
		result.inInputShareable = true;
		result.inPurgeable = true;
		if (result.inDensity == 0)
		{
			result.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		}
		Bitmap f = null;
		if (result.hasTarget)
		{
			result.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(datas,0,datas.length,result);
			result.computeSampleSize();
			// chargement réel de l'image
			result.inJustDecodeBounds = false;
			f = BitmapFactory.decodeByteArray(datas,0,datas.length,result);
		}
		else
		{
			f = BitmapFactory.decodeByteArray(datas,0,datas.length,result);
		}
		return result.transform(f);
	}

	/**
	 * Methode permettant de charger le drawable corréspondant à l'image
	 * represantée par <code>imgPath</code> avec les options de décodage par
	 * défaut.
	 * 
	 * @see DecodeOptions
	 * 
	 * @param imgPath
	 *           path ou url de l'image
	 */
	public static Drawable loadDrawableDefault(String imgPath)
	{
		return loadDrawable(imgPath,obtainOptions());
	}

	/**
	 * Methode permettant de charger le drawable corréspondant à l'image
	 * represantée par <code>imgPath</code> avec les options de décodage
	 * spécifiées.
	 * 
	 * @see DecodeOptions
	 * 
	 * @param imgPath
	 *           path ou url de l'image
	 * @param decodeOptions
	 *           les options à utiliser pour le décodage de l'image.
	 */
	public static Drawable loadDrawable(String imgPath,DecodeOptions decodeOptions)
	{
		Drawable f = null;
		if (StringUtils.isEmpty(imgPath))
		{
			return null;
		}
		if (decodeOptions == null)
		{
			decodeOptions = obtainOptions();
		}
		// clef du cache
		String cacheKey = null;
		if (decodeOptions.inScaledFlag)
		{
			// on essaie de charger l'image à partir du cache
			cacheKey = decodeOptions.useSampleSize ? imgPath + "" + decodeOptions.getCacheKeySuffix() : imgPath;

			BitmapCache<Bitmap> cache = getBitmapCache();
			// reccupération du bitmap
			Bitmap bitmap = cache.get(cacheKey,decodeOptions.rotation,decodeOptions.mirror);
			if (bitmap != null)
			{
				if (bitmap.isRecycled())
				{
					cache.remove(cacheKey,decodeOptions.rotation,decodeOptions.mirror);
				}
				else
				{
					return wrapBitmap(bitmap,decodeOptions);
				}
			}
		}
		if (decodeOptions.roundCorners)
		{
			decodeOptions.cornerRadius = ImageInfo.read(imgPath);
		}
		try
		{
			// on recupère l'extention du fichier
			String extension = PathUtils.extractPart(imgPath,8);

			if ((extension.equalsIgnoreCase(strings[0]))
					&& ((f = loadVectorDrawable(imgPath,decodeOptions)) != null))
			{
			   return f;
			}
			Bitmap d = null;
			int resourceId = ResourceManager.findResourceId(imgPath);
			if(resourceId>0) {
				Resources r = AppContext.getInstance().getResources();
				if (imgPath.indexOf('?')>=0) {
					// Chargement d'une ressource dessinable
					f=r.getDrawable(resourceId);
					if(f!=null) {
						if (decodeOptions.hasFlag(1) && (f instanceof AnimationDrawable)) {
							return AnimatedDrawable.fromAnimation((AnimationDrawable) f,decodeOptions.fitMode,decodeOptions.hasFlag(8),decodeOptions.hasFlag(2),decodeOptions.hasFlag(4));
						}
						return f;
					}
				}
				else {
                    d=decodeResource(r,resourceId,decodeOptions);
				}

			   if (d==null)
			   {
					if (extension.equalsIgnoreCase(strings[4]))
					{
						PlaceholderDrawable placeHolder = PlaceholderDrawable.fromResource(resourceId);
						if (placeHolder != null)
						{
							return placeHolder;
						}
					}

					// le bitmap n'a pas pu etre chargé : tentative de chargement en image vectorielle
					f = SvgImage.toPictureById(resourceId);
					if (f != null)
					{
					   return f;
					}
					return PlaceholderDrawable.fromResource(resourceId);
			   }
			}

			if(d==null) {
				d = loadBitmap(imgPath,decodeOptions,null);
			}
			if (d!=null)
			{
				f = wrapBitmap(d,decodeOptions);
				if (decodeOptions.inScaledFlag)
				{
					// on stoque l'image en cache
					getBitmapCache().put(cacheKey,d,decodeOptions.rotation,decodeOptions.mirror);
				}
			}
			else {

				f = loadVectorDrawable(imgPath,decodeOptions);

				if(f==null) {
					// on retourne un drawable par defaut
					f = PlaceholderDrawable.fromPath(imgPath);
				}
			}
		}
		catch (Exception e)
		{
			Assertions.reportException(strings[1] + imgPath,e);
			return null;
		}
		return f;
	}

	/**
	 * Charger le drawable correspondant au contenu binaire d'une image.
	 * 
	 * @param datas
	 *           contenu de l'image
	 * @param decodeOptions
	 *           les options à utiliser pour le décodage de l'image.
	 */
	public static final Drawable loadDrawable(byte[] datas,DecodeOptions decodeOptions)
	{
		if (decodeOptions.roundCorners)
		{
			decodeOptions.cornerRadius = ImageInfo.read(datas);
		}
		boolean useCache = decodeOptions.inScaledFlag;
		Bitmap bitmap = null;
		// clef du cache
		String cacheKey;
		if (useCache)
		{
			// la clef est construite à partir du CRC du contenu
			CRC32 crc = new CRC32();
			crc.update(datas);
			long checksum = crc.getValue();
			StringBuilder builder = new StringBuilder(datas.length);
			builder.append('|');
			builder.append(checksum);
			if (decodeOptions.useSampleSize)
			{
				builder.append('|');
				builder.append(decodeOptions.inSampleSize);
			}
			cacheKey = builder.toString();
			BitmapCache<Bitmap> cache = getBitmapCache();
			Bitmap cached = cache.get(cacheKey,decodeOptions.rotation,decodeOptions.mirror);
			if (cached != null && cached.isRecycled())
			{
				cache.remove(cacheKey,decodeOptions.rotation,decodeOptions.mirror);
			}
			else
			{
				bitmap = cached;
			}
		}
		else
		{
			cacheKey = null;
		}
		if (bitmap == null)
		{
			bitmap = decodeByteArray(datas,decodeOptions);
			if (bitmap != null && decodeOptions.inScaledFlag && cacheKey != null)
			{
				// on stoque l'image en cache
				getBitmapCache().put(cacheKey,bitmap,decodeOptions.rotation,decodeOptions.mirror);
			}
		}
		if (bitmap != null)
		{
			return wrapBitmap(bitmap,decodeOptions);
		}
		Drawable drawable = SvgImage.toPictureBytes(datas);
		return drawable == null ? PlaceholderDrawable.fromBytes(datas) : drawable;
	}

	/**
	 * Découper le bitmap en images pour construire une animation.
	 * 
	 * @param source
	 * @param decodeOptions
	 * @return
	 */
	private static AnimationDrawable buildAnimationDrawable(Bitmap source,DecodeOptions decodeOptions)
	{
		Drawable[] frames = new Drawable[decodeOptions.spanY * decodeOptions.spanX];
		// charger les images
		Bitmap lineBitmap;
		int imageW = source.getWidth() / decodeOptions.spanX;
		int imageH = source.getHeight() / decodeOptions.spanY;
		for (int iy = 0; iy < decodeOptions.spanY; iy++)
		{
			for (int ix = 0; ix < decodeOptions.spanX; ix++)
			{
				lineBitmap = Bitmap.createBitmap(source,ix * imageW,iy * imageH,imageW,imageH);
				frames[iy * decodeOptions.spanX + ix] = new BitmapDrawable(AppContext.getInstance().getResources(),lineBitmap);
			}
		}
		return new AnimatedDrawable(frames,decodeOptions.fitMode,decodeOptions.hasFlag(8),
				decodeOptions.hasFlag(2),decodeOptions.hasFlag(4));
	}

	/**
	 * Emballler le bitmap
	 * 
	 * @param bitmap
	 * @param decoderOptions
	 * @return
	 */
	private static Drawable wrapBitmap(Bitmap bitmap,DecodeOptions decoderOptions)
	{
		if (decoderOptions.spanX<=1 && decoderOptions.spanY<=1)
		{
			if (decoderOptions.keepOriginal) {
				return new RoundedBitmapDrawable(bitmap);
			}
			return new BitmapDrawable(AppContext.getInstance().getResources(),bitmap);
		}
		return buildAnimationDrawable(bitmap,decoderOptions);
	}

	/**
	 * Charger un vector drawable.
	 * 
	 * @param imgPath
	 * @param decodeOptions
	 * @return
	 */
	private static Drawable loadVectorDrawable(String imgPath,DecodeOptions decodeOptions)
	{
		SvgImage svg = SvgImage.loadImage(imgPath);
		if (svg != null)
		{
			if (decodeOptions.spanY <= 1 && decodeOptions.spanX <= 1)
			{
				if (decodeOptions.hasFlag(16))
				{
					return svg.createHandle(decodeOptions.reqWidth,decodeOptions.reqHeight);
				}
				else
				{
					return SvgImage.toPicture(svg);
				}
			}
			else
			{
				// on recupère la taille de l'image pour adapter la taille du drawable final
				RectF bounds = svg.getBounds(UiDimens.getDensityDpi());
				int w, h;
				if (decodeOptions.reqWidth > 0 && decodeOptions.reqHeight > 0)
				{
					double factor = Math.min((double) decodeOptions.reqWidth
							/ (bounds.width() / decodeOptions.spanX),
							(double) decodeOptions.reqHeight
									/ (bounds.height() / decodeOptions.spanY));
					w = (int) Math.round(bounds.width() * factor);
					h = (int) Math.round(bounds.height() * factor);
				}
				else
				{
					w = (int) bounds.width();
					h = (int) bounds.height();
				}
				return wrapBitmap(SvgImage.renderImage(svg,w,h),decodeOptions);
			}
		}
		return null;
	}

	/**
	 * Décoder une image à partir d'un identifiant de ressource.
	 * 
	 * @param reso
	 * @param resourceId
	 * @param decodeOptions
	 * @return
	 */
	public static final Bitmap decodeResource(Resources reso,int resourceId,DecodeOptions decodeOptions)
	{
		decodeOptions.inInputShareable = true;
		decodeOptions.inPurgeable = true;
		Bitmap f = null;
		if (decodeOptions.hasTarget)
		{
			decodeOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(reso,resourceId,decodeOptions);
			decodeOptions.computeSampleSize();
			decodeOptions.inJustDecodeBounds = false;
			f = BitmapFactory.decodeResource(reso,resourceId,decodeOptions);
		}
		else
		{
			f = BitmapFactory.decodeResource(reso,resourceId,decodeOptions);
		}
		return decodeOptions.transform(f);
	}

	/**
	 * Decoder une image à partir d'un flux.
	 * 
	 * @param imageStream
	 * @param decodeOptions
	 * @return
	 */
	public static final Bitmap decodeStream(InputStream imageStream,DecodeOptions decodeOptions)
	{
		if (decodeOptions == null)
		{
			decodeOptions = obtainOptions();
		}
		decodeOptions.inInputShareable = true;
		decodeOptions.inPurgeable = true;
		if (decodeOptions.inDensity == 0)
		{
			decodeOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		}
		Bitmap f = null;
		if (decodeOptions.hasTarget)
		{
			decodeOptions.inJustDecodeBounds = true;
			// le flux est relu après la lecture des dimensions
			if (!imageStream.markSupported())
			{
				imageStream = new BufferedInputStream(imageStream);
			}
			imageStream.mark(Integer.MAX_VALUE);
			BitmapFactory.decodeStream(imageStream,null,decodeOptions);
			decodeOptions.computeSampleSize();
			// chargement réel de l'image
			decodeOptions.inJustDecodeBounds = false;
			try
			{
				imageStream.reset();
			}
			catch (IOException e)
			{
				return null;
			}
			f = BitmapFactory.decodeStream(imageStream,null,decodeOptions);
		}
		else
		{
			f = BitmapFactory.decodeStream(imageStream,null,decodeOptions);
		}
		return decodeOptions.transform(f);
	}

	/**
	 * Méthode permettant de charger en mémoire le bitmap à partir d'une url de
	 * connexion simple.
	 * <p>
	 * Ne pas appeler cette méthode dans la thread ui
	 * </p>
	 * 
	 * @param urlS
	 *           url à charger
	 * @return le bitmap chargé.
	 */
	public final static Bitmap loadBitmapFromUrl(String urlS,DecodeOptions decodeOptions)
			throws IOException
	{
		// Vérification de l'autorisation
		if (AppContext.getInstance().getContext().checkCallingOrSelfPermission(strings[2]) != PackageManager.PERMISSION_GRANTED)
		{
			throw new IOException(MessageFormatter.format(strings[3],strings[2]));
		}
		decodeOptions.inPurgeable = true;
		if (decodeOptions.inDensity == 0)
		{
			decodeOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		}
		HttpURLConnection connection = null;
		Bitmap img;
		try
		{
			URL url = new URL(urlS);
			connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			connection.connect();
			if (decodeOptions.hasTarget)
			{
				BufferedInputStream stream;
				if (!PlatformUtils.isAtLeast(AndroidVersion.KIT_KAT))
				{
					stream = new MarkableInputStream(connection.getInputStream());
				}
				else
				{
					stream = new BufferedInputStream(connection.getInputStream());
				}
				if (stream.markSupported())
				{
					stream.mark(1024 * 128);
				}
				decodeOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(stream,null,decodeOptions);
				decodeOptions.computeSampleSize();
				// reset de l'inputStream
				decodeOptions.inJustDecodeBounds = false;
				if (stream.markSupported())
				{
					stream.reset();
				}
				img = BitmapFactory.decodeStream(stream,null,decodeOptions);
			}
			else
			{
				img = BitmapFactory.decodeStream(new BufferedInputStream(connection.getInputStream()),
						null,decodeOptions);
			}
			return decodeOptions.transform(img);
		}
		finally
		{
			if (connection != null)
			{
				connection.disconnect();
			}
		}
	}


	/**
	 * Récupérer la taille du bitmap avant décodage.
	 * 
	 * @param source
	 *           source du contenu du bitmap à décoder
	 * @param result
	 *           taille du bitmap (widht, height)
	 * @return indique si la taille a été obtenue
	 */
	public static boolean readBitmapSize(Object source,SizeHolder result)
	{
		boolean status = false;
		result.clear();
		decodeOptions.outMimeType = null;
		decodeOptions.outWidth = 0;
		decodeOptions.outHeight = 0;
		if (source instanceof byte[])
		{
			final byte[] bitmap = (byte[]) source;
			BitmapFactory.decodeByteArray(bitmap,0,bitmap.length,decodeOptions);
			result.setSize(decodeOptions.outWidth,decodeOptions.outHeight);
			status = true;
		}
		else
		{
			String filePath = source.toString();
			if (StringUtils.isEmpty(filePath))
			{
				status = false;
			}
			else
			{
				int resourceId = ResourceManager.findResourceId(filePath);
				if (resourceId > 0)
				{
					BitmapFactory.decodeResource(AppContext.getInstance().getResources(),resourceId,
							decodeOptions);
					result.setSize(decodeOptions.outWidth,decodeOptions.outHeight);
					status = true;
				}
				else
				{
					File file = findDensityFile(filePath,UiDimens.getDensityDpi());
					if (file != null)
					{
						filePath = file.getPath();
					}
					else
					{
						file = PathUtils.getFile(filePath);
						if (file.exists())
						{
							filePath = file.getPath();
							if (decodeOptions.inDensity == 0)
							{
								// Configuration des options de décodage
								decodeOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT;
							}
						}
						else
						{
							filePath = null;
						}
					}
					if (filePath != null)
					{
						BitmapFactory.decodeFile(filePath,decodeOptions);
						result.setSize(decodeOptions.outWidth,decodeOptions.outHeight);
						status = true;
					}
					else
					{
						result.clear();
						status = false;
					}
				}
			}
		}
		return status;
	}


	/**
	 * Rechercher une image de densité appropriée à la densité en cours
	 * d'utilisation.
	 * 
	 * @param filePath
	 * @return
	 */
	private static File findDensityFile(String filePath,int realDensity)
	{
		int index = filePath.indexOf(strings[10]);
		if (index > 0)
		{
			int index2 = filePath.indexOf('.',index);
			if (index2 > 0)
			{
				String qualifier = filePath.substring(index,index2).toLowerCase();
				boolean firstGroup = qualifier.equals(strings[13])||
						qualifier.equals(strings[15])||
						qualifier.equals(strings[6])||
						qualifier.equals(strings[9])||
						qualifier.equals(strings[11]);
				boolean secondGroup = qualifier.equals(strings[14])||
						qualifier.equals(strings[5])||
						qualifier.equals(strings[7])||
						qualifier.equals(strings[16])||
						qualifier.equals(strings[8]);
				if (firstGroup || secondGroup)
				{
					// on construit le chemin de l'image en fonction de la densité,
					// en descendant de densité jusqu'à trouver un fichier existant
					StringBuilder sb = new StringBuilder(filePath);
					int density = realDensity;
					sb.delete(index,index2);
					while (density != DisplayMetrics.DENSITY_DEFAULT)
					{
						String densityQualifier;
						File file;
						switch (density)
						{
							case 560:
							case 640:
								densityQualifier = firstGroup ? strings[11] : strings[8];
								sb.insert(index,densityQualifier);
								file = PathUtils.getFile(sb.toString());
								if (file.exists())
								{
									return file;
								}
								sb.delete(index,index + densityQualifier.length());
								density = 480;
								break;
							case 400:
							case 420:
							case 480:
								densityQualifier = firstGroup ? strings[9] : strings[16];
								sb.insert(index,densityQualifier);
								file = PathUtils.getFile(sb.toString());
								if (file.exists())
								{
									return file;
								}
								sb.delete(index,index + densityQualifier.length());
								density = DisplayMetrics.DENSITY_XHIGH;
								break;
							case 280:
							case DisplayMetrics.DENSITY_XHIGH:/* 320 */
								densityQualifier = firstGroup ? strings[6] : strings[7];
								sb.insert(index,densityQualifier);
								file = PathUtils.getFile(sb.toString());
								if (file.exists())
								{
									return file;
								}
								sb.delete(index,index + densityQualifier.length());
								density = DisplayMetrics.DENSITY_HIGH;
								break;
							case 213:
							case DisplayMetrics.DENSITY_HIGH/* 240 */:
								densityQualifier = firstGroup ? strings[15] : strings[5];
								sb.insert(index,densityQualifier);
								file = PathUtils.getFile(sb.toString());
								if (file.exists())
								{
									return file;
								}
								sb.delete(index,index + densityQualifier.length());
								density = DisplayMetrics.DENSITY_DEFAULT;
								break;
							default:
								Assertions.fail(strings[12]);
								return null;
						}
					}
					sb.insert(index,firstGroup ? strings[13] : strings[14]);
					File file = PathUtils.getFile(sb.toString());
					if (file.exists())
					{
						return file;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Préparer la chaine de carcatères à décoder.
	 * 
	 * @param string
	 * @return
	 */
	private static char[] prepareChars(String string)
	{
		char[] chars = string.toCharArray();
		if (chars.length < 2)
		{
			chars[0] = (char) (chars[0] ^ 'C');
		}
		return chars;
	}

	/**
	 * Décoder une chaine de caractère.
	 * 
	 * @param chars
	 * @return
	 */
	private static String xorDecode(char[] chars)
	{
		for (int i = 0,n = chars.length; n > i; i++)
		{
			char c = chars[i];
			switch (i % 5)
			{
				case (0):
					c = (char) (c ^ 52);
					break;
				case (1):
					c = (char) (c ^ 62);
					break;
				case (2):
					c = (char) (c ^ 19);
					break;
				case (3):
					c = (char) (c ^ 89);
					break;
				default:
					c = (char) (c ^ 67);
					break;
			}
			chars[i] = c;
		}
		return new String(chars).intern();
	}
}
