package reporting;

public interface ReportConsumer {
}
