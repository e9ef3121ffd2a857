// Stand-in.
package org.bukkit.entity;

public interface Rabbit extends LivingEntity {
	void setRabbitType(Rabbit.Type type);

	enum Type {
		BROWN, WHITE, THE_KILLER_BUNNY
	}
}
