package com.quadalin.magicdraw.ui;

import com.quadalin.actions.AMConfigurator;
import com.quadalin.actions.ActionsManager;
import com.quadalin.magicdraw.actions.ActionsConfiguratorsManager;
import com.quadalin.magicdraw.actions.MenuCreatorFactory;
import com.quadalin.magicdraw.ui.diagrams.activation.BuildEnabledEntity;
import com.quadalin.magicdraw.ui.diagrams.activation.NonSymbolDiagramBuilder;
import com.quadalin.magicdraw.ui.notification.NotificationPanel;
import com.quadalin.magicdraw.ui.zoom.Zoom;
import com.quadalin.magicdraw.uml.symbols.DiagramPresentationElement;
import com.quadalin.magicdraw.uml.symbols.PresentationElement;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Stand-in for the host tool's AbstractNonSymbolDiagramWindowPanel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * A diagram window whose view is a Swing component (not symbols): a content panel in the centre and, if wanted, the
 * command bar (toolbar) on top. The constructor sets the diagram view.
 */
public abstract class AbstractNonSymbolDiagramWindowPanel extends DiagramWindowPanel
{
	private final JPanel contentPanel = new JPanel(new BorderLayout());
	private final boolean readOnly;
	private final boolean toolbarVisible;
	private DiagramPresentationElement diagram;
	private ActionsManager commandBarActions;
	private ActionsManager shortcutActions;
	private Zoom zoom;
	private DrawArea drawArea;
	private DiagramViewModelElementProvider modelElementProvider;

	public AbstractNonSymbolDiagramWindowPanel(DiagramPresentationElement diagram, boolean readOnly, boolean toolbarVisible)
	{
		setLayout(new BorderLayout());
		this.diagram = diagram;
		this.readOnly = readOnly;
		this.toolbarVisible = toolbarVisible;
		setPreferredSize(new Dimension(800, 600));
		add(contentPanel, BorderLayout.CENTER);
		if (toolbarVisible)
		{
			JToolBar toolbar = MenuCreatorFactory.getMenuCreator().createToolbar(getCommandBarActionsManager());
			for (Component button : toolbar.getComponents())
			{
				if (button instanceof AbstractButton && ((AbstractButton) button).getIcon() != null
						&& !isShowTextInCommandBarButtons())
				{
					((AbstractButton) button).setHideActionText(true);
				}
			}
			add(toolbar, BorderLayout.NORTH);
		}
		setDiagramView(diagram);
	}
	public DiagramPresentationElement getDiagramPresentationElement()
	{
		return diagram;
	}
	/**
	 * @return the panel (BorderLayout) holding the diagram view
	 */
	public JPanel getContentPanel()
	{
		return contentPanel;
	}
	public boolean isCreateOtherActions()
	{
		return !readOnly;
	}
	public boolean isToolbarVisible()
	{
		return toolbarVisible;
	}
	@Override
	public ActionsManager getCommandBarActionsManager()
	{
		if (commandBarActions == null)
		{
			commandBarActions = createCommandBarActions();
		}
		return commandBarActions;
	}
	@Override
	public ActionsManager getShortcutActionsManager()
	{
		if (shortcutActions == null)
		{
			shortcutActions = createShortcutsActions();
		}
		return shortcutActions;
	}
	public Zoom getZoom()
	{
		if (zoom == null)
		{
			zoom = createZoom();
		}
		return zoom;
	}
	@Override
	public DrawArea getDrawArea()
	{
		if (drawArea == null)
		{
			drawArea = createDrawArea();
		}
		return drawArea;
	}
	/**
	 * Shows the diagram; base: keeps it and repaints.
	 */
	public void setDiagramView(DiagramPresentationElement diagram)
	{
		this.diagram = diagram;
		revalidate();
		repaint();
	}
	/**
	 * Forgets the window (DiagramWindowPanel.getPanel no longer finds it).
	 */
	public void internalDispose()
	{
		DiagramWindowPanelFactory.getInstance().closed(diagram, this);
	}
	/**
	 * Base: the diagram type's shortcut configurators and the zoom actions configurator fill a new manager.
	 */
	protected ActionsManager createShortcutsActions()
	{
		ActionsManager manager = new ActionsManager();
		ActionsConfiguratorsManager.getInstance().configureDiagramShortcutsAM(diagram.getDiagramType().getType(), manager);
		getZoomActionsConfigurator().configure(manager);
		return manager;
	}
	public void invalidateAndRepaint()
	{
		getDrawArea().getCanvas().repaint();
		revalidate();
		repaint();
	}
	/**
	 * Closes the window: internalDispose.
	 */
	public void dispose()
	{
		internalDispose();
	}
	/**
	 * Base: a zoom of the content panel with the ZoomObject defaults.
	 */
	protected Zoom createZoom()
	{
		return new Zoom()
		{
			@Override
			protected DiagramPresentationElement getDiagram()
			{
				return diagram;
			}
			@Override
			public javax.swing.JComponent getZoomComponent()
			{
				return contentPanel;
			}
		};
	}
	protected AMConfigurator getZoomActionsConfigurator()
	{
		return new ZoomActionsConfigurator();
	}
	public JPanel getDrawAreaTopPanel()
	{
		return null;
	}
	public NotificationPanel getNotificationPanel()
	{
		return null;
	}
	public ActionsManager getDiagramContextActions(PresentationElement[] selection, PresentationElement requestor)
	{
		return null;
	}
	public ActionsManager getDiagramContextToolbarActions(PresentationElement requestor)
	{
		return null;
	}
	public DrawArea createDrawArea()
	{
		return new DrawArea(new BufferedImageDiagramWindowPanel.BufferedImageDiagramCanvas(getZoom()));
	}
	/**
	 * @return base: an empty manager
	 */
	protected ActionsManager createCommandBarActions()
	{
		return new ActionsManager();
	}
	protected DiagramWindowPanel.DiagramViewModelElementProvider createModelElementProvider()
	{
		return new DiagramWindowPanel.DiagramViewModelElementProvider(this);
	}
	/**
	 * Host side: the provider of the window's model elements (createModelElementProvider, made once).
	 */
	public DiagramViewModelElementProvider getModelElementProvider()
	{
		if (modelElementProvider == null)
		{
			modelElementProvider = createModelElementProvider();
		}
		return modelElementProvider;
	}
	protected SelectionProvider.Selection getSelection()
	{
		return null;
	}
	protected boolean isShowTextInCommandBarButtons()
	{
		return true;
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
