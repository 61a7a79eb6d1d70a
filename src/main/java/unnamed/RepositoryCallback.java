package unnamed;

import java.util.List;

/**
 * What the inspection report repository does with a list a ListTask hands over. Kind 2, built by
 * InspectionReportViewModel for the DVIR list's delete, deletes the reports from the database.
 */
public final class RepositoryCallback {
    public final int kind;
    public final InspectionLoader repository;

    public RepositoryCallback(int kind, InspectionLoader repository) {
        this.kind = kind;
        this.repository = repository;
    }

    public final void accept(List list) {
        this.repository.deleteReports(list);
    }
}
