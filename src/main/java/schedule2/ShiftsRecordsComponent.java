package schedule2;

// Component through which CreateRecordsFragment2 receives its dependencies.
public interface ShiftsRecordsComponent {
}
