package com.quadalin.magicdraw.legend.ui.actions;

import com.quadalin.actions.NMAction;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Class;
import java.util.List;
import java.util.function.Function;

/**
 * Stand-in for the host tool's HideMoveLegendActionManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Gives a displayed legend's actions, offered by the legend panel's items.
 */
public abstract class HideMoveLegendActionManager
{
	private List<Function<Class, NMAction>> providers = List.of();

	public HideMoveLegendActionManager()
	{
	}
	/** Sets up the action providers: hide, move left, move right (without this call there are no actions). */
	protected void initActionProviders()
	{
		providers = List.of(this::getHideLegendAction, this::getMoveLeftAction, this::getMoveRightAction);
	}
	protected abstract NMAction getHideLegendAction(Class legend);
	protected abstract List<Class> getDisplayedLegends();
	protected abstract NMAction getMoveLeftAction(Class legend);
	protected abstract NMAction getMoveRightAction(Class legend);
	/** Host side: the legend's actions, state updated. */
	public List<NMAction> getActions(Class legend)
	{
		List<NMAction> actions = providers.stream().map(p -> p.apply(legend)).toList();
		actions.forEach(NMAction::updateState);
		return actions;
	}
}
