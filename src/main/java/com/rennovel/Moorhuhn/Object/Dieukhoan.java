/*
 * A scene2d Stage with its own 800x480 stretch viewport holds a background image, a scrolling
 * wrapped text label and an OK label. It slides down to the screen middle and back up, in 30-unit
 * steps like the sprite dialogs. setText() chooses one of two fixed texts. update() positions the
 * actors from pos, and render() acts on and draws the stage only while isVisible is set.
 */
package com.rennovel.Moorhuhn.Object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.rennovel.Moorhuhn.game.Asset;

public class Dieukhoan {
    public boolean isShow;
    public boolean isVisible;
    public float y;
    public Vector2 pos = new Vector2();
    public Stage stage;
    public Label label;
    public Label labelbt;
    public Label.LabelStyle labelStyle;
    public ScrollPane scroll;
    public Image background;

    public Dieukhoan() {
        // The StretchViewport uses the same 800x480 virtual size as the sprite dialogs, so their
        // coordinates line up on any screen size.
        stage = new Stage(new StretchViewport(800, 480));
        // Built on the shared dialog font, so the scale set in render() also applies wherever that
        // font is used.
        labelStyle = new Label.LabelStyle(Asset.getAsset().assetFont.fontDialog,
                Asset.getAsset().assetFont.fontDialog.getColor());
        label = new Label("", labelStyle);
        labelbt = new Label("OK", labelStyle);
        label.setWrap(true);
        // Wrapping the wrapped label in a ScrollPane lets long text scroll inside a fixed area,
        // not grow the panel.
        scroll = new ScrollPane(label);
        background = new Image(Asset.getAsset().getAssetCommon().dialog);
        stage.addActor(background);
        stage.addActor(scroll);
        stage.addActor(labelbt);
        pos.set(400 - background.getWidth() / 2, 480);
        // Sets the scroll area's 360x210 size; update() then moves it every call while keeping
        // that size.
        scroll.setBounds(245, 150, 360, 210);

    }
    public void update(){
        if (isShow) {
            if (pos.y > 240 - background.getHeight() / 2) {
                pos.y -= 30;
            } else
                pos.y = 240 - background.getHeight() / 2;
        } else {
            if (pos.y < 480)
                pos.y += 30;
            else
                isVisible = false;
        }
        background.setPosition(pos.x, pos.y);
        // The text area is inset 85 units from the panel's left and 60 from its bottom.
        scroll.setPosition(pos.x + 30+55, pos.y + 60);
        // background.getY() already holds pos.y after the setPosition above, so the OK caption
        // sits 20 units above the panel bottom.
        labelbt.setPosition(pos.x + background.getWidth() / 2 - 5, background.getY() + 20);

    }
    public void setVisible() {
        // Restarts the slide from just above the screen each time the panel is opened.
        pos.y = 480;
        isVisible = true;
        isShow = true;
    }
    public void setText(int i){
        // Only 1 and 2 select a text; any other value leaves the label as it was, empty after
        // construction.
        if(i == 1) {
            label.setText(
                    "Với việc nhắn tin kích hoạt game: \n" +
                            "- Bạn có thể tiếp tục tham gia chiến đấu với những đối thủ vô cùng mạnh và có nhiều skill độc đáo \n" +
                            "- Việc kích hoạt chỉ thực hiện 1 lần duy nhất. Sau khi kích hoạt bạn sẽ chơi game ở chế độ full hoàn toàn \n" +
                            "- Không bị reset dữ liệu chơi của các màn chơi trước đó mà bạn đã hoàn thành \n" +
                            "Nếu không chọn hồi sinh tại chỗ nhân vật của bạn sẽ bị thua tại màn chơi hiện tại và bạn sẽ phải bắt đầu lại game từ màn chơi đầu tiên \n" +
                            "Phí dịch vụ SMS : 15.000 VNĐ");
        }else if(i==2){
            label.setText("Với sự trợ giúp hồi sinh tại chỗ: \n" +
                    "- Bạn có thể hồi sinh lại ngay tại chỗ khi nhân vật của mình hết máu để tiếp tục tham gia trận chiến vô cùng khốc liệt \n" +
                    "- Đối thủ sẽ vẫn giữ nguyên số lượng máu như cũ giúp cơ hội chiến thắng của bạn cao hơn \n" +
                    "- Không bị reset dữ liệu chơi của các màn chơi trước đó mà bạn đã hoàn thành \n" +
                    "Nếu không chọn hồi sinh tại chỗ nhân vật của bạn sẽ bị thua tại màn chơi hiện tại và bạn sẽ phải bắt đầu lại game từ màn chơi đầu tiên \n" +
                    "Phí dịch vụ SMS : 5.000 VNĐ");
        }

    }
    public void render() {
        if (isVisible) {
            // The scale is set just before drawing, because the same font object is rescaled
            // elsewhere.
            labelStyle.font.getData().setScale(0.85f);
            // stage.act() with no argument advances the actors by the current frame time before
            // they are drawn.
            stage.act();
            stage.draw();
        }
    }

}
