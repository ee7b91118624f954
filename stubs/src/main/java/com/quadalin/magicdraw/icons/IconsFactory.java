package com.quadalin.magicdraw.icons;

import com.quadalin.magicdraw.ui.Icons;
import com.quadalin.ui.ResizableIcon;
import java.awt.MediaTracker;
import java.net.URL;
import javax.swing.ImageIcon;

/**
 * Stand-in for the host tool's IconsFactory: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class IconsFactory
{
	/** @return the image at the URL, or a placeholder when there is none or it can't be read (e.g. SVG) */
	public static ResizableIcon getNotScaledIcon(URL url)
	{
		ImageIcon image = url == null ? null : new ImageIcon(url);
		if (image == null || image.getImageLoadStatus() != MediaTracker.COMPLETE)
		{
			return Icons.placeholder(String.valueOf(url));
		}
		return new Icons.ImageResizableIcon(image.getImage(), url.toString());
	}
}
