package com.quadalin.magicdraw.actions;

import com.quadalin.actions.AMConfigurator;
import com.quadalin.actions.ActionsManager;
import com.quadalin.magicdraw.core.Application;
import com.quadalin.magicdraw.uml.DiagramDescriptor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the host tool's ActionsConfiguratorsManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Keeps toolbar and shortcut configurators per diagram type; configuring applies them and the diagram type's
 * descriptor's one, higher priority first.
 */
public class ActionsConfiguratorsManager
{
	private static final ActionsConfiguratorsManager INSTANCE = new ActionsConfiguratorsManager();
	private final Map<String, List<AMConfigurator>> toolbar = new HashMap<>();
	private final Map<String, List<AMConfigurator>> shortcuts = new HashMap<>();

	public static ActionsConfiguratorsManager getInstance()
	{
		return INSTANCE;
	}
	public void addDiagramToolbarConfigurator(String diagramTypeId, AMConfigurator configurator)
	{
		toolbar.computeIfAbsent(diagramTypeId, k -> new ArrayList<>()).add(configurator);
	}
	public void addDiagramShortcutsConfigurator(String diagramTypeId, AMConfigurator configurator)
	{
		shortcuts.computeIfAbsent(diagramTypeId, k -> new ArrayList<>()).add(configurator);
	}
	public void configureDiagramToolbarAM(String diagramTypeId, ActionsManager manager)
	{
		configure(toolbar, diagramTypeId, manager, DiagramDescriptor::getDiagramToolbarConfigurator);
	}
	/** Host side. */
	public void configureDiagramShortcutsAM(String diagramTypeId, ActionsManager manager)
	{
		configure(shortcuts, diagramTypeId, manager, DiagramDescriptor::getDiagramShortcutsConfigurator);
	}
	private static void configure(Map<String, List<AMConfigurator>> registered, String diagramTypeId, ActionsManager manager,
		Function<DiagramDescriptor, AMConfigurator> ofDescriptor)
	{
		List<AMConfigurator> configurators = new ArrayList<>(registered.getOrDefault(diagramTypeId, List.of()));
		DiagramDescriptor descriptor = Application.getInstance().getDiagramDescriptor(diagramTypeId);
		if (descriptor != null && ofDescriptor.apply(descriptor) != null)
		{
			configurators.add(ofDescriptor.apply(descriptor));
		}
		configurators.sort(Comparator.comparingInt(AMConfigurator::getPriority).reversed());
		configurators.forEach(c -> c.configure(manager));
	}
}
