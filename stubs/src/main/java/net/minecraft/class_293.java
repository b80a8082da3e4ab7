// Stand-in of the game's vertex format (VertexFormat): the names of a vertex's attributes.
package net.minecraft;

import java.util.List;

public record class_293(List<String> attributes) {
}
