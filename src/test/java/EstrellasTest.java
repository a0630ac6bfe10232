/*
 * JUnit tests that launch the Processing sketch Estrellas in its own window and check its size,
 * its background image, its ten stars, how a star moves and bounces, and how the cloud wraps
 * around. Tests that check single frames first stop the sketch's loop and then call draw()
 * themselves.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import processing.core.PApplet;

public class EstrellasTest {

	/*Arranca el sketch como lo hace main y espera a que corran unos cuadros*/
	static Estrellas arrancar() throws InterruptedException {
		Estrellas sketch = new Estrellas();
		PApplet.runSketch(new String[] { "--bgcolor=#FFFFFF", "Estrellas" }, sketch);
		// Polls every 50 ms until at least five frames have run, giving up after 200 tries (about
		// ten seconds).
		for (int i = 0; i < 200 && sketch.frameCount < 5; i++) {
			Thread.sleep(50);
		}
		return sketch;
	}

	/*Detiene el bucle para pintar cuadros a mano*/
	static Estrellas detenido() throws InterruptedException {
		Estrellas sketch = arrancar();
		sketch.noLoop();
		// The pause lets a frame already under way finish before the test draws by hand.
		Thread.sleep(300);
		return sketch;
	}

	static Estrellas.Estrella[] estrellas(Estrellas sketch) {
		return new Estrellas.Estrella[] { sketch.estrella1, sketch.estrella2, sketch.estrella3, sketch.estrella4,
				sketch.estrella5, sketch.estrella6, sketch.estrella7, sketch.estrella8, sketch.estrella9, sketch.estrella10 };
	}

	@Test
	public void arranca() throws InterruptedException {
		Estrellas sketch = arrancar();
		assertEquals(800, sketch.width);
		assertEquals(600, sketch.height);
		assertEquals(800, sketch.fondo.width);
		assertEquals(600, sketch.fondo.height);
		for (Estrellas.Estrella estrella : estrellas(sketch)) {
			assertNotNull(estrella);
		}
		int cuadros = sketch.frameCount;
		Thread.sleep(500);
		assertTrue(sketch.frameCount > cuadros);
	}

	@Test
	public void estrellaSePintaSeMueveYNoDejaRastro() throws InterruptedException {
		Estrellas sketch = detenido();
		// Puts the other stars and the cloud away from pixel (135, 120), so only estrella1 can
		// colour it.
		for (Estrellas.Estrella otra : estrellas(sketch)) {
			otra.posX = 600;
			otra.posY = 10;
		}
		sketch.posXNube = 300;
		sketch.posYNube = 400;
		Estrellas.Estrella estrella = sketch.estrella1;
		estrella.posX = 100;
		estrella.posY = 100;
		estrella.velocidadx = 5;
		estrella.velocidady = 5;
		sketch.draw();
		assertEquals(0xFFFF00, sketch.get(135, 120) & 0xFFFFFF);
		// One draw() adds the velocity once: 100 + 5 = 105 on each axis.
		assertEquals(105, estrella.posX, 0);
		assertEquals(105, estrella.posY, 0);
		for (int i = 0; i < 20; i++) {
			sketch.draw();
		}
		// After 20 more frames the star is at 100 + 21 × 5 = 205, so the pixel must show the
		// background again.
		assertEquals(sketch.fondo.get(135, 120) & 0xFFFFFF, sketch.get(135, 120) & 0xFFFFFF);
	}

	/*Coloca la estrella, la mueve una vez y la devuelve*/
	static Estrellas.Estrella mover(Estrellas.Estrella estrella, float x, float y, float vx, float vy) {
		estrella.posX = x;
		estrella.posY = y;
		estrella.velocidadx = vx;
		estrella.velocidady = vy;
		estrella.mover();
		return estrella;
	}

	@Test
	public void estrellaRebotaEnLosBordes() throws InterruptedException {
		Estrellas.Estrella estrella = arrancar().new Estrella();
		// At x = 716, moving right by 5, the x velocity flips to -5 and the y velocity stays the
		// same.
		assertEquals(-5, mover(estrella, 716, 300, 5, 5).velocidadx, 0);
		assertEquals(5, estrella.velocidady, 0);
		assertEquals(5, mover(estrella, 3, 300, -5, 5).velocidadx, 0);
		assertEquals(-5, mover(estrella, 300, 598, 5, 5).velocidady, 0);
		assertEquals(5, estrella.velocidadx, 0);
		assertEquals(5, mover(estrella, 300, 3, 5, -5).velocidady, 0);
	}

	@Test
	public void estrellasNuevasNoSeQuedanEnElBorde() throws InterruptedException {
		Estrellas sketch = arrancar();
		for (int i = 0; i < 100; i++) {
			Estrellas.Estrella estrella = sketch.new Estrella();
			float minimo = estrella.posX;
			for (int paso = 0; paso < 200; paso++) {
				estrella.mover();
				minimo = Math.min(minimo, estrella.posX);
			}
			// Each of the 100 new stars must get below x = 600 within 200 steps.
			assertTrue(minimo < 600);
		}
	}

	@Test
	public void nubeCruzaYVuelveEnOtraFila() throws InterruptedException {
		Estrellas sketch = detenido();
		// The cloud moves 3 per frame: 804 → 807 → 810, then the next frame restarts it at -100 in
		// a new row between 0 and 600.
		sketch.posXNube = 804;
		sketch.posYNube = -1;
		sketch.draw();
		assertEquals(807, sketch.posXNube, 0);
		sketch.draw();
		assertEquals(810, sketch.posXNube, 0);
		assertEquals(-1, sketch.posYNube, 0);
		sketch.draw();
		assertEquals(-100, sketch.posXNube, 0);
		float fila = sketch.posYNube;
		assertTrue(fila >= 0 && fila < 600);
		sketch.draw();
		assertEquals(-97, sketch.posXNube, 0);
		assertEquals(fila, sketch.posYNube, 0);
	}
}
