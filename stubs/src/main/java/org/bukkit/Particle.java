// Stand-in.
package org.bukkit;

public enum Particle {
	SPELL_MOB, SPELL_INSTANT
}
