package ep;

import com.pelbezo.presentation.dashboard.ReportProfileAct;

/**
 * The object returned by ReportProfileActBase.generatedComponent() is cast to this type to inject a
 * ReportProfileAct.
 */
public interface ReportProfileActInjector {
    void injectReportProfileAct(ReportProfileAct reportProfileAct);
}
