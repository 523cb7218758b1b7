// Stand-in for Minecraft's RecipeEntry: a recipe's id.
package net.minecraft;

public record class_8786<T>(class_2960 comp_1932) {}
