// Stand-in for the jdls framework's start listener: starts AppMgr with the web application's config folder.
package cn.com.jdls.foundation.startup;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class AppStartListener implements ServletContextListener {

	public void contextInitialized(ServletContextEvent event) {
		AppMgr.initialization(event.getServletContext().getRealPath("/WEB-INF/SzGlpt/config"));
	}

	public void contextDestroyed(ServletContextEvent event) {
	}
}
