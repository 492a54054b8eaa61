// Stand-in for the missing runtime: how a gradient goes on past its ends (its spreadMethod).
package fr.pcsoft.wdjava.ui.svg;

enum SvgStyleEnum {
	pad, reflect, repeat
}
