package com.quadalin.magicdraw.ui;

import com.quadalin.actions.AMConfigurator;
import com.quadalin.actions.ActionsManager;
import com.quadalin.magicdraw.ui.diagrams.activation.BuildEnabledEntity;
import com.quadalin.magicdraw.ui.diagrams.activation.NonSymbolDiagramBuilder;
import com.quadalin.magicdraw.ui.notification.NotificationPanel;
import com.quadalin.magicdraw.ui.zoom.Zoom;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;
import javax.swing.JPanel;

/**
 * Stand-in for the host tool's AbstractNonSymbolDiagramWindowPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public abstract class AbstractNonSymbolDiagramWindowPanel extends DiagramWindowPanel
{
	public AbstractNonSymbolDiagramWindowPanel(DiagramPresentationElement p0, boolean p1, boolean p2)
	{
	}
	public DiagramPresentationElement getDiagramPresentationElement()
	{
		return null;
	}
	public JPanel getContentPanel()
	{
		return null;
	}
	public boolean isCreateOtherActions()
	{
		return false;
	}
	public boolean isToolbarVisible()
	{
		return false;
	}
	public ActionsManager getShortcutActionsManager()
	{
		return null;
	}
	public Zoom getZoom()
	{
		return null;
	}
	public void setDiagramView(DiagramPresentationElement p0)
	{
	}
	public void internalDispose()
	{
	}
	protected ActionsManager createShortcutsActions()
	{
		return null;
	}
	public void invalidateAndRepaint()
	{
	}
	public void dispose()
	{
	}
	protected Zoom createZoom()
	{
		return null;
	}
	protected AMConfigurator getZoomActionsConfigurator()
	{
		return null;
	}
	public JPanel getDrawAreaTopPanel()
	{
		return null;
	}
	public NotificationPanel getNotificationPanel()
	{
		return null;
	}
	public ActionsManager getDiagramContextActions(PresentationElement[] p0, PresentationElement p1)
	{
		return null;
	}
	public ActionsManager getDiagramContextToolbarActions(PresentationElement p0)
	{
		return null;
	}
	public DrawArea createDrawArea()
	{
		return null;
	}
	protected ActionsManager createCommandBarActions()
	{
		return null;
	}
	protected DiagramWindowPanel.DiagramViewModelElementProvider createModelElementProvider()
	{
		return null;
	}
	protected SelectionProvider.Selection getSelection()
	{
		return null;
	}
	protected boolean isShowTextInCommandBarButtons()
	{
		return false;
	}
	public NonSymbolDiagramBuilder getDiagramBuilder()
	{
		return null;
	}
	public BuildEnabledEntity getBuildEnabledEntity()
	{
		return null;
	}
}
