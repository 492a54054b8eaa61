/*
 * Declares an empty package-private class h with no members or behaviour.
 */
package a.a.a.h.c;

class h
{
}
