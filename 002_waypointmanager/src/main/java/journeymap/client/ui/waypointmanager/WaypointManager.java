package journeymap.client.ui.waypointmanager;

import net.minecraft.class_437;

public class WaypointManager extends class_437 {}
