/*
 * Keeps the session's current portal name in step with portal lifecycle events: on creation the
 * portal's name is recorded through PPRPortalServices, on destruction it is reset to null, and
 * each event is traced.
 */
package com.lanvebex.PPRNBbase.init;

import com.lanvebex.PPRNBbase.utils.PPRPortalServices;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATIPortalLifeCycleListener;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjsystem.catjsymonitor.CATIMonitor;
import com.lanvebex.catjsystem.catjsymonitor.CATMonitorManager;

public class PortalSecurityListener implements CATIPortalLifeCycleListener{

	// Performance Trace
	private static CATIMonitor _trace = CATMonitorManager.get("PortalSecurity");

  public PortalSecurityListener(){
  }
  
  public void onCreatePortal(CATSession session, CATDialog portal, String param[]){
    String portalName = portal.getName();
    _trace.traceText("portal name=["+portalName+"] being created");
    PPRPortalServices.setCurrentPortal(session, portalName);
  }

  public void onDestroyPortal(CATSession session, CATDialog portal, String param[]){
    String portalName = portal.getName();
    _trace.traceText("portal name=["+portalName+"] being destroyed");
    // Null is passed whichever portal is destroyed, without comparing its name to the current one.
    PPRPortalServices.setCurrentPortal(session, null);
  }

}
