// Stand-in.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Bukkit gives THROWN_EXP_BOTTLE the ThrownExpBottle class, not Projectile.
	 */
	THROWN_EXP_BOTTLE(Projectile.class), CREEPER(Creeper.class), ZOMBIE(Zombie.class), SKELETON(Skeleton.class),
	WITCH(Witch.class), RABBIT(Rabbit.class), PLAYER(Player.class), EGG(Egg.class), SPLASH_POTION(ThrownPotion.class),
	DROPPED_ITEM(Item.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) {
		this.entityClass = entityClass;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}
}
