// Stand-in for the missing runtime: a named matrix of reals for MathFunctions. Indices here start
// at 0, except setValue's, which start at 1 and grow the matrix as needed.
package fr.pcsoft.wdjava.math;

import java.math.BigDecimal;
import java.security.InvalidParameterException;

public class Matrix {
	private final String name;
	private double[][] values;
	private int columns;
	private String lastError = "";

	public Matrix(String name) {
		this(name, 0, 0, new double[0][0]);
	}

	public Matrix(String name, int rows, int columns, double[][] values) {
		this.name = name;
		this.values = new double[rows][columns];
		this.columns = columns;
		for (int r = 0; r < rows; r++) {
			System.arraycopy(values[r], 0, this.values[r], 0, columns);
		}
	}

	public String getName() {
		return name;
	}

	public int getRowCount() {
		return values.length;
	}

	public int getColumnCount() {
		return columns;
	}

	public int getEntryCount() {
		return getRowCount() * getColumnCount();
	}

	public String getLastError() {
		return lastError;
	}

	public double getValue(int row, int column) {
		return values[row][column];
	}

	/** Sets the value at (row, column), from 1, growing the matrix to hold it. */
	public boolean setValue(double value, int row, int column) {
		if (row < 1 || column < 1) {
			lastError = "Indice hors de la matrice";
			return false;
		}
		resize(Math.max(row, getRowCount()), Math.max(column, getColumnCount()));
		values[row - 1][column - 1] = value;
		return true;
	}

	/** Sets the value at (row, column), from 0, within the matrix. */
	public boolean setValueAt(double value, int row, int column) {
		if (row < 0 || column < 0 || row >= getRowCount() || column >= getColumnCount()) {
			lastError = "Indice hors de la matrice";
			return false;
		}
		values[row][column] = value;
		return true;
	}

	/** Sets the size of a dimension: 1 the rows, 2 the columns. */
	public void setBound(int dimension, double size) {
		if (dimension == 1) {
			resize((int) size, getColumnCount());
		} else {
			resize(getRowCount(), (int) size);
		}
	}

	private void resize(int rows, int columns) {
		values = copy(rows, columns);
		this.columns = columns;
	}

	/** The values in a matrix of that size: cut, or padded with zeros. */
	private double[][] copy(int rows, int columns) {
		double[][] m = new double[rows][columns];
		for (int r = 0; r < Math.min(rows, getRowCount()); r++) {
			System.arraycopy(values[r], 0, m[r], 0, Math.min(columns, getColumnCount()));
		}
		return m;
	}

	public double[][] transpose() {
		double[][] t = new double[getColumnCount()][getRowCount()];
		for (int r = 0; r < getRowCount(); r++) {
			for (int c = 0; c < getColumnCount(); c++) {
				t[c][r] = values[r][c];
			}
		}
		return t;
	}

	public double[][] add(Matrix other) {
		if (other.getRowCount() != getRowCount() || other.getColumnCount() != getColumnCount()) {
			lastError = "Les matrices n'ont pas la même taille";
			return null;
		}
		double[][] s = copy(getRowCount(), getColumnCount());
		for (int r = 0; r < getRowCount(); r++) {
			for (int c = 0; c < getColumnCount(); c++) {
				s[r][c] += other.values[r][c];
			}
		}
		return s;
	}

	public double[][] multiply(Matrix other) {
		if (getColumnCount() != other.getRowCount()) {
			lastError = "Le nombre de colonnes de la première matrice n'est pas le nombre de lignes de la seconde";
			return null;
		}
		double[][] p = new double[getRowCount()][other.getColumnCount()];
		for (int r = 0; r < getRowCount(); r++) {
			for (int c = 0; c < other.getColumnCount(); c++) {
				for (int k = 0; k < getColumnCount(); k++) {
					p[r][c] += values[r][k] * other.values[k][c];
				}
			}
		}
		return p;
	}

	/** The inverse by Gauss-Jordan elimination; null for a matrix that is not square or has none. */
	public double[][] inverse() {
		int n = getRowCount();
		if (n != getColumnCount()) {
			lastError = "La matrice n'est pas carrée";
			return null;
		}
		double[][] a = copy(n, n);
		double[][] inv = new double[n][n];
		for (int i = 0; i < n; i++) {
			inv[i][i] = 1;
		}
		for (int c = 0; c < n; c++) {
			int pivot = pivotRow(a, c);
			if (a[pivot][c] == 0) {
				lastError = "La matrice n'est pas inversible";
				return null;
			}
			swap(a, c, pivot);
			swap(inv, c, pivot);
			double d = a[c][c];
			for (int k = 0; k < n; k++) {
				a[c][k] /= d;
				inv[c][k] /= d;
			}
			for (int r = 0; r < n; r++) {
				double f = a[r][c];
				if (r != c && f != 0) {
					for (int k = 0; k < n; k++) {
						a[r][k] -= f * a[c][k];
						inv[r][k] -= f * inv[c][k];
					}
				}
			}
		}
		return inv;
	}

	public double determinant() {
		int n = getRowCount();
		if (n != getColumnCount()) {
			throw new InvalidParameterException("La matrice n'est pas carrée");
		}
		double[][] a = copy(n, n);
		double det = 1;
		for (int c = 0; c < n; c++) {
			int pivot = pivotRow(a, c);
			if (a[pivot][c] == 0) {
				return 0;
			}
			if (pivot != c) {
				swap(a, c, pivot);
				det = -det;
			}
			det *= a[c][c];
			for (int r = c + 1; r < n; r++) {
				double f = a[r][c] / a[c][c];
				for (int k = c; k < n; k++) {
					a[r][k] -= f * a[c][k];
				}
			}
		}
		return det;
	}

	/** The row, from column c's diagonal down, whose value in column c is the largest. */
	private static int pivotRow(double[][] a, int c) {
		int p = c;
		for (int r = c + 1; r < a.length; r++) {
			if (Math.abs(a[r][c]) > Math.abs(a[p][c])) {
				p = r;
			}
		}
		return p;
	}

	private static void swap(double[][] a, int i, int j) {
		double[] t = a[i];
		a[i] = a[j];
		a[j] = t;
	}

	public Matrix duplicate(String newName) throws CloneNotSupportedException {
		return new Matrix(newName, getRowCount(), getColumnCount(), values);
	}

	public String getRowText(int row, String separator) {
		if (row < 0 || row >= getRowCount()) {
			throw new InvalidParameterException("Ligne hors de la matrice");
		}
		return join(values[row], separator);
	}

	public String getColumnText(int column, String separator) {
		if (column < 0 || column >= getColumnCount()) {
			throw new InvalidParameterException("Colonne hors de la matrice");
		}
		return join(transpose()[column], separator);
	}

	private static String join(double[] line, String separator) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < line.length; i++) {
			b.append(i == 0 ? "" : separator).append(BigDecimal.valueOf(line[i]).stripTrailingZeros().toPlainString());
		}
		return b.toString();
	}
}
