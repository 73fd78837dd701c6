package unnamed;

public class EmptyPresenter implements LogApi {


    @Override
    public void cancel() {
    }
}
