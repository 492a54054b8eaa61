// Stands in for the files the company servers make: a company's logo (a disc of its colour, PNG) and the PDF of
// a month's planning (one page of text, written by hand).
package serveur;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

final class Fichiers {
	private Fichiers() {
	}

	/** A 96x96 PNG: a disc of the colour "R,G,B" on a transparent background. */
	static byte[] logo(String rvb) throws IOException {
		String[] c = rvb.split(",");
		BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(new Color(Integer.parseInt(c[0].trim()), Integer.parseInt(c[1].trim()), Integer.parseInt(c[2].trim())));
		g.fillOval(4, 4, 88, 88);
		g.dispose();
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		ImageIO.write(image, "png", b);
		return b.toByteArray();
	}

	/** A one-page PDF (A4, Helvetica) with a title and the lines that fit on the page. */
	static byte[] pdf(String titre, List<String> lignes) {
		StringBuilder texte = new StringBuilder("BT /F1 16 Tf 50 790 Td 22 TL (").append(echapper(titre)).append(") Tj /F1 11 Tf 16 TL T*");
		for (String l : lignes.subList(0, Math.min(lignes.size(), 45))) {
			texte.append(" T* (").append(echapper(l)).append(") Tj");
		}
		texte.append(" ET");
		byte[] flux = texte.toString().getBytes(Main.ANSI);
		List<String> objets = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		List<Integer> positions = new ArrayList<>();
		ecrire(b, "%PDF-1.4\n");
		for (int i = 0; i < objets.size(); i++) {
			positions.add(b.size());
			ecrire(b, (i + 1) + " 0 obj\n" + objets.get(i) + "\nendobj\n");
		}
		positions.add(b.size());
		ecrire(b, "5 0 obj\n<< /Length " + flux.length + " >>\nstream\n");
		b.write(flux, 0, flux.length);
		ecrire(b, "\nendstream\nendobj\n");
		int xref = b.size();
		ecrire(b, "xref\n0 6\n0000000000 65535 f \n");
		for (int p : positions) {
			ecrire(b, String.format("%010d 00000 n \n", p));
		}
		ecrire(b, "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
		return b.toByteArray();
	}

	private static void ecrire(ByteArrayOutputStream b, String s) {
		b.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
	}

	private static String echapper(String s) {
		return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
	}
}
