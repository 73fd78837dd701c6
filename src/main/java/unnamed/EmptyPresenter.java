package unnamed;

public class EmptyPresenter implements MarkerApi {


    @Override
    public void cancel() {
    }
}
