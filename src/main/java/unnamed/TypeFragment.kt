package unnamed

/**
 * The insert-event form's status tab that InsertEventCollector adds: DutyStatusFragment, the
 * screen its DutyStatusClickListener buttons belong to.
 */
class TypeFragment : DutyStatusFragment()
