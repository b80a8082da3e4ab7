// Stand-in of the game's biome (Biome).
package net.minecraft;

public class class_1959 {
}
