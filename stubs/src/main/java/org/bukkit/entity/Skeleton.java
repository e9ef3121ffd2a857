// Stand-in.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {
}
